/*
 * Edit text that tells a registered listener whenever the back key is released, catching it before
 * the input method handles it, so callers can react to the soft keyboard closing.
 */
package com.sk.pritavex.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class KeyBoardEditTextView extends AppCompatEditText{
    public OnKeyBoardHideListener onKeyBoardHideListener ;

    public KeyBoardEditTextView(Context context) {
        super(context);
    }

    public KeyBoardEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyBoardEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of back is caught. Returning false leaves the event unconsumed, so the
        // input method still gets it and hides the keyboard. The listener is called with no null
        // check, so it must be set before the user can press back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            super.onKeyPreIme(keyCode, event);
            onKeyBoardHideListener.onKeyBoardHide(keyCode, event);
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface OnKeyBoardHideListener {
        /** 监听输入法的按键事件 隐藏的时候按下返回键触发 */
        void onKeyBoardHide(int keyCode, KeyEvent event);
    }

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener onKeyBoardHideListener) {
        this.onKeyBoardHideListener = onKeyBoardHideListener;
    }

}
