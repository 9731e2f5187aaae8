/*
 * Shows the menu for the message passed as the "message" extra and hides the entries that don't
 * apply. It answers with one of three result codes, which the chat screen's onActivityResult
 * matches against these constants.
 */
package com.sk.pritavex.easeui.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.sk.pritavex.R;

/**
 * Long-press menu of a chat message: copy (text only), delete, and recall (own messages, not in
 * chat rooms). The choice comes back to the chat screen as the result code; a tap outside
 * cancels.
 */
public class ContextMenuActivity extends EaseBaseActivity {
    public static final int RESULT_CODE_COPY = 1;
    public static final int RESULT_CODE_DELETE = 2;
    public static final int RESULT_CODE_RECALL = 3;

    public EMMessage message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_context_menu);
        message = getIntent().getParcelableExtra("message");
        boolean isChatroom = getIntent().getBooleanExtra("ischatroom", false);

        View copy = findViewById(R.id.tv_copy);
        View delete = findViewById(R.id.tv_delete);
        View recall = findViewById(R.id.tv_recall);
        // Without a message only delete stays visible: copy needs a text body, and recall needs a
        // message this user sent outside a chat room.
        if (message == null || message.getType() != EMMessage.Type.TXT) {
            copy.setVisibility(View.GONE);
        }
        if (message == null || isChatroom || message.direct() != EMMessage.Direct.SEND) {
            recall.setVisibility(View.GONE);
        }
        copy.setOnClickListener(this::copy);
        delete.setOnClickListener(this::delete);
        recall.setOnClickListener(this::recall);
    }

    /**
     * Touches that the menu's own views don't consume arrive here; finishing without setResult
     * leaves the canceled result, which matches none of the codes the chat screen handles.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    public void copy(View view) {
        setResult(RESULT_CODE_COPY);
        finish();
    }

    public void delete(View view) {
        setResult(RESULT_CODE_DELETE);
        finish();
    }

    public void recall(View view) {
        setResult(RESULT_CODE_RECALL);
        finish();
    }
}
