/*
 * Adds nothing to AppCompatButton: each of its three constructors passes its arguments straight to
 * the matching superclass constructor, so all look and behaviour come from XML, the theme or the
 * superclass.
 */
package com.sk.pritavex.widget.superview;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The app's button for submit and code actions.
 */
public class SuperButton extends AppCompatButton {

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
