/*
 * Drives creating a circle end to end against the test backend. Account a, befriended with b,
 * picks b in the create screen, names the circle in a dialog and lands in its group chat, where a
 * message is sent. The test then switches to b and checks that the interaction tab lists the
 * circle with one unread message, and that opening it shows that message. openCircleChat builds a
 * chat activity from an intent and waits for its message list, so each side can send or read at
 * once.
 */
package com.sk.pritavex.interaction;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;
import com.hyphenate.chat.EMTextMessageBody;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.easeui.ui.EaseChatFragment;
import com.sk.pritavex.module.interaction.view.CreateQuanZiFragment;
import com.sk.pritavex.module.interaction.view.QyCreateQuanziActivity;
import com.sk.pritavex.module.interaction.view.QyFriendsAndQuanZiFragment;
import com.sk.pritavex.module.main.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void createACircleFromAFriendAndTalkInIt() {
        // Two fresh accounts, whose names Social.account returns; they are later passed to
        // befriend and as.
        String a = Social.account(), b = Social.account();
        Social.befriend(a, b);
        Social.interactionTab();

        // The create screen is built straight from an intent carrying the title extra, not reached
        // through a click on the tab.
        Intent create = new Intent(RuntimeEnvironment.getApplication(), QyCreateQuanziActivity.class).putExtra("title", "创建圈子");
        QyCreateQuanziActivity screen = Robolectric.buildActivity(QyCreateQuanziActivity.class, create).setup().get();
        // The screen's fragment is cast to the friend picker; with one friend made, its recycler
        // should show exactly one row.
        CreateQuanZiFragment picker = (CreateQuanZiFragment) screen.fragment;
        RecyclerView friends = picker.recycler_concat;
        // Friends load asynchronously, so the test waits for that single row before clicking it.
        TestSupport.waitFor(() -> TestSupport.count(friends) == 1);
        Social.row(friends, 0).performClick();
        // After one pick, the confirm label ends in the picked count, (1).
        assertEquals("确定(1)", picker.txt_menu.getText().toString());
        assertEquals(2, picker.llHorizontal.getChildCount());  // the picked friend's chip, then the search box
        // Confirming the pick opens the naming dialog, which is read back as the latest dialog.
        picker.txt_menu.performClick();
        Dialog named = ShadowDialog.getLatestDialog();
        ((EditText) named.findViewById(R.id.ed_title)).setText("Runners");
        // Earlier starts are cleared so that lastStarted below returns the chat opened by
        // confirming the name.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        named.findViewById(R.id.btn_ok).performClick();
        // The screen finishes once the circle is made, so waiting on isFinishing orders the checks
        // after that.
        TestSupport.waitFor(screen::isFinishing);
        Intent chat = Social.lastStarted();
        assertEquals(EaseChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Runners", chat.getStringExtra("groupName"));
        // The userId extra holds the group id; the server's group then has two members, a and the
        // one picked friend.
        String group = chat.getStringExtra("userId");
        assertEquals(2, EMServer.groupMembers(group).size());

        EaseChatFragment mine = openCircleChat(chat);
        ChatTest.send(mine, "hi all");

        Social.as(b);
        MainActivity tab = Social.interactionTab();
        QyFriendsAndQuanZiFragment list = TestSupport.fragment(tab, QyFriendsAndQuanZiFragment.class);
        RecyclerView rows = list.recyclerView;
        // As b the tab shows two rows, with the circle on top.
        TestSupport.waitFor(() -> TestSupport.count(rows) == 2);
        android.view.View circleRow = Social.row(rows, 0);
        assertEquals("Runners", ((TextView) circleRow.findViewById(R.id.name)).getText().toString());
        // The unread badge reads 1 for the single message sent from a's side.
        assertEquals("1", ((TextView) circleRow.findViewById(R.id.unread_msg_number)).getText().toString());
        // Clicking the row starts the circle's chat; Social.starts hands back that intent, which
        // is then built here.
        EaseChatFragment theirs = openCircleChat(Social.starts(circleRow::performClick));
        ListView messages = theirs.messageList.getListView();
        // The receiving chat holds exactly one message, and its text body must match what a sent.
        assertEquals(1, messages.getAdapter().getCount());
        assertEquals("hi all", ((EMTextMessageBody) ((EMMessage) messages.getAdapter().getItem(0)).getBody()).getMessage());
    }

    /**
     * Builds and sets up the chat activity from the given intent, then waits until its fragment's
     * message list is initialised, so callers can send or read straight away.
     */
    static EaseChatFragment openCircleChat(Intent intent) {
        EaseChatActivity activity = Robolectric.buildActivity(EaseChatActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> activity.chatFragment.isMessageListInited);
        return activity.chatFragment;
    }
}
