package com.sk.pritavex.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.sk.pritavex.easeui.model.EaseNotifier;

import app.event.ChatService;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the chat screens. Coming to the front clears the new-message notification, since the
 * user is now looking at the chats.
 */
public class EaseBaseActivity extends SupportActivity {

    public InputMethodManager inputMethodManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        EaseNotifier notifier = ChatService.getInstance().getNotifier();
        if (notifier != null) {
            notifier.reset();
        }
    }

    public void hideSoftKeyboard() {
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null && inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Back button of the title bars.
     */
    public void back(View view) {
        finish();
    }
}
