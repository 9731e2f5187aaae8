/*
 * Chat input bar with one container for the primary input row and one for the extended menu. The
 * primary menu is added lazily. inflatePrimaryMenu must run before toggleExtendMenu,
 * hidePrimaryKeyboard or hideAllMenus, because those use primaryMenu. Calling setCustomPrimaryMenu
 * before inflation swaps in another primary menu; otherwise the default layout is inflated. Helper
 * classes reach the ChatInputMenuListener stored here through getListener.
 */
package com.sk.pritavex.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sk.pritavex.R;
import com.sk.pritavex.easeui.widget.EaseChatExtendMenu;
import com.sk.pritavex.easeui.widget.EaseChatPrimaryMenuBase;

import app.widget.ChatMenuListener;
import app.widget.ShowMenuRunnable;

public class CustomChatInputMenu extends LinearLayout {

    public FrameLayout primaryMenuContainer;
    public FrameLayout extendMenuContainer;
    public EaseChatExtendMenu extendMenu;
    public EaseChatPrimaryMenuBase primaryMenu;
    public boolean primaryMenuInflated;
    public LayoutInflater inflater;
    /**
     * The Handler binds to the Looper of the thread that constructs the view, and the delayed
     * runnable runs there.
     */
    public Handler handler = new Handler();
    public Context context;
    public ChatInputMenuListener chatInputMenuListener;

    /**
     * Static accessor that returns null until setChatInputMenuListener is called.
     */
    public static ChatInputMenuListener getListener (CustomChatInputMenu menu) {
        return menu.chatInputMenuListener;
    }

    public CustomChatInputMenu(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomChatInputMenu(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is dropped and the two-argument constructor is used instead.
        this(context, attrs);
    }

    public CustomChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        // view that forms the bottom part of whole input view
        inflater.inflate(R.layout.manager_widget_chat_input_menu, this);
        primaryMenuContainer = findViewById(R.id.primary_menu_container);
        extendMenuContainer = findViewById(R.id.extend_menu_container);
        extendMenu = findViewById(R.id.extend_menu);
    }

    @SuppressLint("InflateParams")
    public void inflatePrimaryMenu() {
        // Makes repeat calls no-ops. Adding primaryMenu to a container again would fail, because
        // Android rejects adding a view that already has a parent.
        if(primaryMenuInflated){
            return;
        }

        if (primaryMenu == null) {
            // Inflated with a null root, so the layout's own root view becomes the menu and must
            // be a CustomChatPrimaryMenu for the cast to hold.
            primaryMenu = (CustomChatPrimaryMenu) inflater.inflate(R.layout.manager_layout_chat_primary_menu, null);
        }
        primaryMenuContainer.addView(primaryMenu);

        bindPrimaryMenuListener();

        // extendMenu.init runs only after the primary menu is attached and its listener is bound.
        extendMenu.init();
        primaryMenuInflated = true;
    }

    /**
     * set custom primary menu
     * @param customPrimaryMenu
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
     * @param itemName name resource id
     * @param itemDrawable drawable resource id
     * @param itemId id
     * @param listener
     */
    public void addExtendMenuItem(int itemName, int itemDrawable, int itemId, EaseChatExtendMenu.ExtendMenuItemListener listener) {
        extendMenu.registerMenuItem(itemName, itemDrawable, itemId, listener);
    }

    public void bindPrimaryMenuListener() {
        primaryMenu.setChatPrimaryMenuListener(new ChatMenuListener(this));
    }

    /**
     * toggle show/hide extend menu
     */
    public void toggleExtendMenu() {
        // When opening, the keyboard is told to hide first and ShowMenuRunnable is posted 50 ms
        // later, so it runs after that request. When closing, only the container goes GONE, and
        // extendMenu itself is left visible.
        if (extendMenuContainer.getVisibility() == View.GONE) {
            hidePrimaryKeyboard();
            handler.postDelayed(new ShowMenuRunnable(this), 50);
        } else {
            extendMenu.setVisibility(View.VISIBLE);
            extendMenuContainer.setVisibility(View.GONE);
        }
    }

    public final void hidePrimaryKeyboard() {
        primaryMenu.hideKeyboard();
    }

    /**
     * hide menu
     */
    public void hideAllMenus() {
        extendMenu.setVisibility(View.GONE);
        extendMenuContainer.setVisibility(View.GONE);
        // The primary menu is notified only after both views are hidden.
        primaryMenu.onExtendMenuContainerHide();
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener){
        chatInputMenuListener = listener;
    }

    public interface ChatInputMenuListener{
        void onSendMessage(String content);
        /**
         * on text changed
         * @param s
         * @param start
         * @param before
         * @param count
         */
        void onTextChanged(CharSequence s, int start, int before, int count);
        /**
         * on touch event on any views in inputMenu
         * @param v
         * @param event
         * @return false continue handle this event, true otherwise
         */
        boolean onViewTouch(View v, MotionEvent event);
    }
}
