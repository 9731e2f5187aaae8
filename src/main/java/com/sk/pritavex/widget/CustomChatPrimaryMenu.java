/*
 * Primary chat input row: a text field with send, more and keyboard-mode buttons whose events go
 * to the inherited listener. initView sends clicks to this class and sends focus, text, key and
 * editor events to helper classes, which use the static accessors to read and change this menu's
 * fields. Keyboard mode shows the field plus either send or more, depending on whether there is
 * text. Voice mode hides the field and the send button.
 */
package com.sk.pritavex.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.sk.pritavex.R;
import com.sk.pritavex.easeui.widget.EaseChatPrimaryMenuBase;
import com.sk.pritavex.easeui.widget.EaseVoiceRecorderView;

import app.widget.PrimaryMenuEditorListener;
import app.widget.PrimaryMenuFocusListener;
import app.widget.PrimaryMenuKeyListener;
import app.widget.PrimaryMenuTextWatcher;

public class CustomChatPrimaryMenu extends EaseChatPrimaryMenuBase implements View.OnClickListener {
    public EditText editText;
    public RelativeLayout editTextLayout;
    public Button moreButton;
    public View keyboardModeButton;
    public View sendButton;
    public boolean inputActive = false;

    public static RelativeLayout getEditTextLayout (CustomChatPrimaryMenu menu) {
        return  menu.editTextLayout;
    }

    /**
     * Stores the flag and returns the value just stored.
     */
    public static  boolean setInputActive (CustomChatPrimaryMenu menu,boolean inputActive) {
        menu.inputActive = inputActive;
        return  inputActive;
    }

    public static  Button getMoreButton (CustomChatPrimaryMenu menu) {
        return  menu.moreButton;
    }

    public static  View getSendButton (CustomChatPrimaryMenu menu) {
        return  menu.sendButton;
    }

    /**
     * These three accessors all return the same inherited listener, which may be null.
     */
    public static ChatPrimaryMenuListener getListenerForMenu (CustomChatPrimaryMenu menu) {
        return  menu.listener;
    }

    public static ChatPrimaryMenuListener getListenerForKeyboard (CustomChatPrimaryMenu menu) {
        return  menu.listener;
    }

    public static ChatPrimaryMenuListener getListenerForMore (CustomChatPrimaryMenu menu) {
        return  menu.listener;
    }

    public static boolean isInputActive (CustomChatPrimaryMenu menu) {
        return  menu.inputActive;
    }

    public static EditText getInputEditText (CustomChatPrimaryMenu menu) {
        return  menu.editText;
    }

    public CustomChatPrimaryMenu(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomChatPrimaryMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public CustomChatPrimaryMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setPressToSpeakRecorderView(EaseVoiceRecorderView voiceRecorderView){

    }

    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.manager_widget_chat_primary_menu, this);
        editText = findViewById(R.id.et_sendmessage);
        keyboardModeButton = findViewById(R.id.btn_set_mode_keyboard);
        editTextLayout = findViewById(R.id.edittext_layout);
        sendButton = findViewById(R.id.btn_send);
        moreButton = findViewById(R.id.btn_more);

        // Starts with the normal background; a tap on the field switches to the active one in
        // onClick.
        editTextLayout.setBackgroundResource(R.drawable.ease_input_bar_bg_normal);
        sendButton.setOnClickListener(this);
        keyboardModeButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        editText.setOnClickListener(this);
        // Focus is requested once at setup, and switchToKeyboardMode requests it again later.
        editText.requestFocus();

        editText.setOnFocusChangeListener(new PrimaryMenuFocusListener(this));
        editText.addTextChangedListener(new PrimaryMenuTextWatcher(this));
        editText.setOnKeyListener(new PrimaryMenuKeyListener(this));
        editText.setOnEditorActionListener(new PrimaryMenuEditorListener(this));
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_send) {
            if (listener != null) {
                // The text is read and the field cleared before the listener runs, so the listener
                // gets the message while the field is already empty. With no listener, the text
                // stays in place.
                String s = editText.getText().toString();
                editText.setText("");
                listener.onSendBtnClicked(s);
            }
        } else if (id == R.id.btn_set_mode_voice) {
            switchToVoiceMode();
            if (listener != null) {
                listener.onToggleVoiceBtnClicked();
            }
        } else if (id == R.id.btn_set_mode_keyboard) {
            switchToKeyboardMode();
            if (listener != null) {
                listener.onToggleVoiceBtnClicked();
            }
        } else if (id == R.id.btn_more) {
            // Brings the text field back and hides the keyboard-mode button before the listener
            // toggles the extended menu.
            keyboardModeButton.setVisibility(View.GONE);
            editTextLayout.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onToggleExtendClicked();
            }
        } else if (id == R.id.et_sendmessage) {
            editTextLayout.setBackgroundResource(R.drawable.ease_input_bar_bg_active);
            if (listener != null) {
                listener.onEditTextClicked();
            }
        } else if (id == R.id.rl_face) {
            if (listener != null) {
                listener.onToggleEmojiconClicked();
            }
        }
    }

    /**
     * The inherited hideKeyboard runs before the field is hidden.
     */
    public void switchToVoiceMode() {
        hideKeyboard();
        editTextLayout.setVisibility(View.GONE);
        keyboardModeButton.setVisibility(View.VISIBLE);
        sendButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.VISIBLE);
    }

    public void switchToKeyboardMode() {
        editTextLayout.setVisibility(View.VISIBLE);
        keyboardModeButton.setVisibility(View.GONE);
        editText.requestFocus();
        // An empty field shows more instead of send: "" shows more, "hi" shows send.
        if (TextUtils.isEmpty(editText.getText())) {
            moreButton.setVisibility(View.VISIBLE);
            sendButton.setVisibility(View.GONE);
        } else {
            moreButton.setVisibility(View.GONE);
            sendButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEmojiconInputEvent(CharSequence emojiContent){
        editText.append(emojiContent);
    }

    @Override
    public void onEmojiconDeleteEvent() {
        if (!TextUtils.isEmpty(editText.getText())) {
            // Dispatches a single key-down of KEYCODE_DEL to the field, removing one character
            // before the cursor as a backspace would. It is skipped when the field is empty.
            KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                    KeyEvent.KEYCODE_ENDCALL);
            editText.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onExtendMenuContainerHide() {

    }

    @Override
    public void insertText(CharSequence text) {
        // Inserts at the cursor start. Switching to keyboard mode afterwards picks send or more
        // again for the new text.
        int start = editText.getSelectionStart();
        Editable editable = editText.getEditableText();
        editable.insert(start, text);
        switchToKeyboardMode();
    }

    @Override
    public EditText getEditText() {
        return editText;
    }
}
