package com.sk.pritavex.module.main.view;

import android.os.Bundle;

import com.hyphenate.chat.EMClient;
import com.sk.pritavex.base.fragment.BaseMvpFragment;

import app.base.Presenter;
import app.listener.ContactEventListener;
import app.listener.GroupEventListener;

/**
 * Base of the main tab shell. While it exists, the chat client's contact and group events go to
 * ContactEventListener and GroupEventListener, which post them to the screens on this fragment's
 * activity.
 */
public abstract class EaseCallBackFragment<P extends Presenter> extends BaseMvpFragment<P> {

    public ContactEventListener contactEventListener;
    public GroupEventListener groupEventListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contactEventListener = new ContactEventListener(this);
        EMClient.getInstance().contactManager().setContactListener(contactEventListener);
        groupEventListener = new GroupEventListener(this);
        EMClient.getInstance().groupManager().addGroupChangeListener(groupEventListener);
    }

    @Override
    public void onDestroy() {
        EMClient.getInstance().contactManager().removeContactListener(contactEventListener);
        EMClient.getInstance().groupManager().removeGroupChangeListener(groupEventListener);
        super.onDestroy();
    }
}
