package com.sk.pritavex.interaction;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.hyphenate.chat.EMServer;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.interaction.model.QyFriends;
import com.sk.pritavex.module.interaction.view.AcceptActivity;
import com.sk.pritavex.module.interaction.view.NewFriendsActivity;
import com.sk.pritavex.module.interaction.view.NewFriendsFragment;
import com.sk.pritavex.module.interaction.view.QyFriendsAndQuanZiFragment;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.main.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void acceptingARequestWithARemarkMakesFriendsAndDeletingOneDropsIt() {
        String a = Social.account(), b = Social.account(), c = Social.account(), d = Social.account();
        LoginInfo dan = Social.as(d);
        LoginInfo cat = Social.as(c);
        LoginInfo ann = Social.as(a);
        LoginInfo bob = Social.as(b);
        TestSupport.api().sendFriendRequest(ann.getId(), "我是Bob").blockingFirst();

        // Requests that come in while Bob is on the tab show a banner that opens the list.
        MainActivity tab = Social.interactionTab();
        QyFriendsAndQuanZiFragment conversations = TestSupport.fragment(tab, QyFriendsAndQuanZiFragment.class);
        TestSupport.asUser(dan, () -> TestSupport.api().sendFriendRequest(bob.getId(), "我是Dan").blockingFirst());
        TestSupport.asUser(ann, () -> TestSupport.api().sendFriendRequest(bob.getId(), "我是Ann").blockingFirst());
        TestSupport.asUser(cat, () -> TestSupport.api().sendFriendRequest(bob.getId(), "我是Cat").blockingFirst());
        // Bob had asked Ann too, and she takes him on before he answers hers (below): she stays one friend.
        TestSupport.asUser(ann, () -> TestSupport.done(TestSupport.api().verifyFriend(bob.getId(), 1, "").blockingFirst()));
        TestSupport.waitFor(() -> conversations.txt_msg_coming.getVisibility() == View.VISIBLE);
        Intent open = Social.starts(conversations.txt_msg_coming::performClick);
        assertEquals(NewFriendsActivity.class.getName(), open.getComponent().getClassName());
        NewFriendsActivity screen = Robolectric.buildActivity(NewFriendsActivity.class, open).setup().get();
        NewFriendsFragment requests = TestSupport.fragment(screen, NewFriendsFragment.class);
        RecyclerView list = requests.recyclerView;
        TestSupport.waitFor(() -> TestSupport.count(list) == 3);

        // Cat's request (the newest, on top) is deleted.
        Social.row(list, 0).findViewById(R.id.delete).performClick();
        TestSupport.waitFor(() -> TestSupport.count(list) == 2);
        assertEquals(ann.getNickname(), ((TextView) Social.row(list, 0).findViewById(R.id.txt_name)).getText().toString());

        // Ann's is accepted with a remark.
        Social.row(list, 0).findViewById(R.id.txt_accept).performClick();
        Intent review = shadowOf(screen).getNextStartedActivityForResult().intent;
        AcceptActivity accept = Robolectric.buildActivity(AcceptActivity.class, review).setup().get();
        accept.txt_beizhu.performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        EditText field = remark.findViewById(R.id.ed_content);
        assertEquals("Ann", field.getText().toString());
        field.setText("Annie");
        remark.findViewById(R.id.confirm_button).performClick();
        assertEquals("Annie", accept.txtNick.getText().toString());
        // Opened again, the note shows what was saved, and saving keeps it.
        accept.txt_beizhu.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("Annie", ((EditText) again.findViewById(R.id.ed_content)).getText().toString());
        again.findViewById(R.id.confirm_button).performClick();
        accept.btnAccept.performClick();
        TestSupport.waitFor(accept::isFinishing);
        assertEquals(1, shadowOf(accept).getResultCode());
        // Back on the list the answered request shows 已通过; swiped open, deleting it drops it (the friend stays).
        shadowOf(screen).receiveResult(review, shadowOf(accept).getResultCode(), null);
        TestSupport.waitFor(() -> "已通过".equals(TestSupport.text(Social.row(list, 0), R.id.txt_accept)));
        Object dansRow = requests.oldItems.get(1);
        swipe(Social.row(list, 0));
        TestSupport.touch(Social.row(list, 0).findViewById(R.id.delete));
        // The reload that delete starts (it shows no refreshing) lands before Dan's row is touched:
        // its Dan is a new object, so a late answer can't bring him back after the next delete.
        TestSupport.waitFor(() -> TestSupport.count(list) == 1 && requests.oldItems.get(0) != dansRow);
        // Dan's row, swiped next, opens, and deleting it too empties the list.
        swipe(Social.row(list, 0));
        assertEquals(SwipeLayout.Status.Open, ((SwipeLayout) Social.row(list, 0)).getOpenStatus());
        TestSupport.touch(Social.row(list, 0).findViewById(R.id.delete));
        TestSupport.waitFor(() -> TestSupport.count(list) == 0);

        assertTrue(EMServer.contacts(bob.getHxname()).contains(ann.getHxname()));
        List<QyFriends> friends = TestSupport.api().listQyFriends().blockingFirst().getData();
        assertEquals(1, friends.size());
        assertEquals("Annie", friends.get(0).getNickname());
    }

    /** A finger drags the row leftwards from its right part, as one swipes a row open. */
    private static void swipe(View row) {
        Rect shown = new Rect();
        assertTrue(row.getGlobalVisibleRect(shown));
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(now, now + i * 20, action, shown.right - 20 - i * shown.width() / 8f, shown.exactCenterY(), 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            row.getRootView().dispatchTouchEvent(event);
        }
        TestSupport.idle();
    }
}
