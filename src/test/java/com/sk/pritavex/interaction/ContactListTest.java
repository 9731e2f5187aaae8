package com.sk.pritavex.interaction;

import android.support.v4.app.FragmentActivity;

import com.sk.pritavex.TestSupport;
import com.sk.pritavex.easeui.domain.EaseUser;
import com.sk.pritavex.easeui.ui.EaseContactListFragment;
import com.sk.pritavex.module.login.model.LoginInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ContactListTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /** The chat server's contacts load off the main thread: shown only once the background fetch lands. */
    @Test
    public void contactsLoadInTheBackgroundThenShow() {
        String a = Social.account(), b = Social.account();
        LoginInfo bob = Social.as(b);
        Social.befriend(a, b);
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        EaseContactListFragment contacts = new EaseContactListFragment();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, contacts).commitNow();
        // The main thread went on without the server's answer (its result waits in the main looper).
        assertEquals(0, contacts.listView.getCount());
        TestSupport.waitFor(() -> contacts.listView.getCount() == 1);
        assertEquals(bob.getHxname(), ((EaseUser) contacts.listView.getItemAtPosition(0)).getUsername());
        screen.destroy();
    }
}
