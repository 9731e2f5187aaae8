/*
 * Stacks two containers vertically: the text row on top and the action grid below it, hidden until
 * toggled. init puts the primary menu into its container and wires its callbacks: send, text
 * changes and the voice button go to the InputMenuListener, while the voice toggle, the extend
 * toggle and taps on the text field open or close the grid here. A custom primary menu must be set
 * before init, and init does its work only once. disableInput and enableInput switch the text row
 * and every view inside it off and on.
 */
package com.sk.pritavex.easeui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sk.pritavex.R;
import com.sk.pritavex.easeui.domain.EaseEmojicon;
import com.sk.pritavex.widget.CustomChatPrimaryMenu;

/**
 * Input bar of the chat screen: the text row (primary menu) and, under it, the grid of extra
 * actions (extend menu) that the "+" button toggles. Its events go to the InputMenuListener.
 */
public class EaseChatInputMenu extends LinearLayout {

    public FrameLayout primaryMenuContainer;
    public FrameLayout extendMenuContainer;
    public EaseChatPrimaryMenuBase primaryMenu;
    public EaseChatExtendMenu extendMenu;
    public InputMenuListener listener;
    public boolean inited;
    public boolean inputEnabled = true;
    /**
     * Handler on the thread that creates the view, used to delay showing the grid.
     */
    public Handler handler = new Handler();

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        primaryMenuContainer = new FrameLayout(context);
        extendMenuContainer = new FrameLayout(context);
        extendMenu = new EaseChatExtendMenu(context);
        extendMenuContainer.addView(extendMenu, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The grid starts hidden; toggleMore and hideExtendMenuContainer are the only places that
        // change its visibility.
        extendMenuContainer.setVisibility(GONE);
        addView(primaryMenuContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(extendMenuContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Lays out the text row and the registered extra actions; call after registering them.
     */
    public void init() {
        // A second call would add the same primary menu to its container again, so it returns at
        // once.
        if (inited) {
            return;
        }
        if (primaryMenu == null) {
            // Without a menu from setCustomPrimaryMenu the default layout is inflated, and its
            // root must be a CustomChatPrimaryMenu or the cast fails.
            primaryMenu = (CustomChatPrimaryMenu) LayoutInflater.from(getContext()).inflate(R.layout.manager_layout_chat_primary_menu, null);
        }
        primaryMenuContainer.addView(primaryMenu);
        extendMenu.init();
        primaryMenu.setChatPrimaryMenuListener(new EaseChatPrimaryMenuBase.ChatPrimaryMenuListener() {
            @Override
            public void onSendBtnClicked(String content) {
                if (listener != null) {
                    listener.onSendText(content);
                }
            }

            @Override
            public void onInputChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // Without a listener the touch is not consumed.
                return listener != null && listener.onVoiceTouch(v, event);
            }

            @Override
            public void onToggleVoiceBtnClicked() {
                hideExtendMenuContainer();
            }

            @Override
            public void onToggleExtendClicked() {
                toggleMore();
            }

            @Override
            public void onToggleEmojiconClicked() {
            }

            @Override
            public void onEditTextClicked() {
                hideExtendMenuContainer();
            }
        });
        inited = true;
    }

    /**
     * Takes effect only before init; afterwards the container already holds and listens to the
     * earlier menu.
     */
    public void setCustomPrimaryMenu(EaseChatPrimaryMenuBase customPrimaryMenu) {
        primaryMenu = customPrimaryMenu;
    }

    public EaseChatPrimaryMenuBase getPrimaryMenu() {
        return primaryMenu;
    }

    public EaseChatExtendMenu getExtendMenu() {
        return extendMenu;
    }

    /**
     * Items can be registered before or after init; the grid refreshes itself once its adapter
     * exists.
     */
    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenu.ExtendMenuItemListener listener) {
        extendMenu.registerMenuItem(nameRes, drawableRes, itemId, listener);
    }

    public void setChatInputMenuListener(InputMenuListener listener) {
        this.listener = listener;
    }

    public void toggleMore() {
        // Opening asks the primary menu to hide the keyboard, then shows the grid 50 ms later
        // through the handler; closing is immediate and, unlike hideExtendMenuContainer, does not
        // call onExtendMenuContainerHide.
        if (extendMenuContainer.getVisibility() == GONE) {
            if (primaryMenu != null) {
                primaryMenu.hideKeyboard();
            }
            handler.postDelayed(() -> extendMenuContainer.setVisibility(VISIBLE), 50);
        } else {
            extendMenuContainer.setVisibility(GONE);
        }
    }

    public void hideExtendMenuContainer() {
        extendMenuContainer.setVisibility(GONE);
        if (primaryMenu != null) {
            primaryMenu.onExtendMenuContainerHide();
        }
    }

    public void insertText(String text) {
        if (primaryMenu != null) {
            primaryMenu.insertText(text);
        }
    }

    /**
     * Whole-group mute: the text row can no longer be typed in or sent from.
     */
    public void disableInput() {
        inputEnabled = false;
        hideExtendMenuContainer();
        if (primaryMenu != null) {
            // Text is cleared before the hint is set so the mute hint shows in the empty field.
            primaryMenu.getEditText().setText("");
            primaryMenu.getEditText().setHint("全员禁言中");
            // Every view in the primary menu is disabled, not only the text field, so nothing in
            // the row can be typed into or tapped.
            setTreeEnabled(primaryMenu, false);
        }
    }

    public void enableInput() {
        inputEnabled = true;
        if (primaryMenu != null) {
            // Clears the hint but leaves any text in place; disableInput already emptied the
            // field.
            primaryMenu.getEditText().setHint("");
            setTreeEnabled(primaryMenu, true);
        }
    }

    /**
     * Depth-first: each view, then each of its children, so nested groups are reached too.
     */
    private static void setTreeEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTreeEnabled(group.getChildAt(i), enabled);
            }
        }
    }

    /**
     * Back closes the extend menu first; returns false when it did.
     */
    public boolean onBackPressed() {
        // A true return leaves the back press to the caller.
        if (extendMenuContainer.getVisibility() == VISIBLE) {
            hideExtendMenuContainer();
            return false;
        }
        return true;
    }

    public interface InputMenuListener {
        /**
         * when typing on the edit-text layout.
         */
        void onTextChanged(CharSequence s, int start, int before, int count);

        /**
         * when send message button pressed
         */
        void onSendText(String content);

        /**
         * when big icon pressed
         */
        void onBigExpressionClick(EaseEmojicon emojicon);

        /**
         * when speak button is touched
         */
        boolean onVoiceTouch(View v, MotionEvent event);
    }
}
