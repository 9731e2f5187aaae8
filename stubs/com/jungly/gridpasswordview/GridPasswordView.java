// Stands in for GridPasswordView (com.jungly.gridpasswordview.GridPasswordView), not served by
// Maven Central: a row of six boxes taking a numeric password from the soft keyboard, drawing a dot
// per typed digit and reporting each change and the completed password.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * Collects up to six digits from the soft keyboard or the hardware number keys, drops any other
 * character, draws one box per digit with a dot for each digit typed, and reports every change and
 * the completed password to the listener. The length is fixed at six, and the XML attributes go
 * only to View, whereas the library reads its own attributes, such as the password length and the
 * colors.
 */
public class GridPasswordView extends View {
    private static final int LENGTH = 6;
    private final StringBuilder password = new StringBuilder();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPasswordChangedListener listener;

    public interface OnPasswordChangedListener {
        /** Called after every typed or deleted digit. */
        void onTextChanged(String psw);

        /** Called when all boxes are filled. */
        void onInputFinish(String psw);
    }

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        dotPaint.setColor(Color.BLACK);
        setOnClickListener(v -> {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public void clearPassword() {
        password.setLength(0);
        changed();
    }

    private void append(CharSequence text) {
        boolean grew = false;
        for (int i = 0; i < text.length() && password.length() < LENGTH; i++) {
            if (Character.isDigit(text.charAt(i))) {
                password.append(text.charAt(i));
                grew = true;
            }
        }
        if (grew) changed();
    }

    private void deleteLast() {
        if (password.length() > 0) {
            password.setLength(password.length() - 1);
            changed();
        }
    }

    private void changed() {
        invalidate();
        if (listener == null) return;
        String psw = password.toString();
        listener.onTextChanged(psw);
        if (psw.length() == LENGTH) listener.onInputFinish(psw);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                append(text);
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                for (int i = 0; i < Math.max(1, beforeLength); i++) deleteLast();
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteLast();
            return true;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            append(String.valueOf((char) ('0' + keyCode - KeyEvent.KEYCODE_0)));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft(), top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = width / LENGTH;
        canvas.drawRect(left, top, left + width, top + height, linePaint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(left + i * cell, top, left + i * cell, top + height, linePaint);
        }
        float radius = Math.min(cell, height) / 8f;
        for (int i = 0; i < password.length(); i++) {
            canvas.drawCircle(left + i * cell + cell / 2f, top + height / 2f, radius, dotPaint);
        }
    }
}
