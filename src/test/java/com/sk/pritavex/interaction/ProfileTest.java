/*
 * Checks the user profile screen and the lists reached from a user's pages. The first test goes
 * from stranger to friend and back: a sends a request from b's profile, and b accepts it through
 * the API. a then sets a remark, opens the chat and b's shared album, and deletes b from the
 * profile menu. The second test lists b's friends and follows as a sees them. profile builds the
 * detail screen for a user id and waits for its data, so each check starts on a loaded profile.
 */
package com.sk.pritavex.interaction;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.sk.pritavex.Communities;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;
import com.sk.pritavex.module.interaction.view.QyDetailFragment;
import com.sk.pritavex.module.interaction.view.QyFollowActivity;
import com.sk.pritavex.module.interaction.view.QyFollowFragment;
import com.sk.pritavex.module.interaction.view.QyTheirFriendsActivity;
import com.sk.pritavex.module.interaction.view.QyTheirFriendsFragment;
import com.sk.pritavex.module.interaction.view.ShareActivity;
import com.sk.pritavex.module.interaction.view.ShareFragment;
import com.sk.pritavex.module.login.model.LoginInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void profileAddsTheFriendSetsARemarkOpensTheirChatAndAlbumAndDeletesThem() {
        String a = Social.account(), b = Social.account();
        LoginInfo bob = Social.as(b);
        Map<String, Object> album = new HashMap<>();
        album.put("content", "my cat");
        // b makes two album posts; only the first may appear when a opens b's album below.
        TestSupport.done(TestSupport.api().submitMapRequestB(album).blockingFirst());
        album.put("content", "forbidden");
        album.put("status", -1);  // forbidden by a community manager: not in Bob's album for others
        TestSupport.done(TestSupport.api().submitMapRequestB(album).blockingFirst());
        LoginInfo ann = Social.as(a);

        QyDetailFragment profile = profile(bob.getId());
        // As a stranger, a sees the add-friend row and no send-message row.
        assertEquals(View.VISIBLE, profile.rlAddFriend.getVisibility());
        assertEquals(View.GONE, profile.rlSendMsg.getVisibility());
        profile.rlAddFriend.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The request dialog is prefilled with a fixed prefix followed by a's nickname.
        assertEquals("我是" + ann.getNickname(), ((EditText) ask.findViewById(R.id.ed_content)).getText().toString());
        ask.findViewById(R.id.confirm_button).performClick();
        // The request waits for Bob: the profile says so.
        TestSupport.waitFor(() -> profile.txt_status.getVisibility() == View.VISIBLE);
        // Once the request is pending, the add-friend row hides.
        assertEquals(View.GONE, profile.rlAddFriend.getVisibility());
        int[] asked = new int[1];
        // asUser runs the call as b; the one-slot array holds the count because a lambda may only
        // capture effectively final variables, though it may change their contents.
        TestSupport.asUser(bob, () -> asked[0] = TestSupport.api().listNewFriends(1).blockingFirst().getData().size());
        assertEquals(1, asked[0]);
        // b answers a's request through verifyFriend; the later checks treat this as accepted.
        TestSupport.asUser(bob, () -> TestSupport.done(TestSupport.api().verifyFriend(ann.getId(), 1, "").blockingFirst()));

        // A new profile screen is built, not refreshed, so it loads with a and b now friends and
        // shows the send-message row.
        QyDetailFragment friend = profile(bob.getId());
        assertEquals(View.VISIBLE, friend.rlSendMsg.getVisibility());
        friend.rlBeizhu.performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.ed_content)).setText("Bobby");
        remark.findViewById(R.id.confirm_button).performClick();
        // The new remark replaces the shown name once the save completes, so the test waits for
        // it.
        TestSupport.waitFor(() -> "Bobby".equals(friend.txtName.getText().toString()));

        Intent chat = Social.starts(friend.rlSendMsg::performClick);
        assertEquals(EaseChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with b's chat account name as its userId extra.
        assertEquals(bob.getHxname(), chat.getStringExtra("userId"));

        Intent albums = Social.starts(friend.rlShare::performClick);
        ShareActivity shown = Robolectric.buildActivity(ShareActivity.class, albums).setup().get();
        ShareFragment feed = TestSupport.fragment(shown, ShareFragment.class);
        // A single item is expected: the status -1 post is left out.
        TestSupport.waitFor(() -> feed.items.size() == 1);
        assertEquals("my cat", feed.items.get(0).getAlbumBean().getContent());

        // Deleting the friend from the profile's menu.
        friend.ll_menu.performClick();
        // The menu1 entry of the profile's popup deletes the friend; the add-friend row coming
        // back shows that it worked.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu1).performClick();
        TestSupport.waitFor(() -> friend.rlAddFriend.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theirFriendsAndFollowsAreListed() {
        String a = Social.account(), b = Social.account();
        Social.befriend(a, b);
        LoginInfo bob = Social.as(b);
        int communityId = Communities.apply(b, "Lakeside", TestSupport.PASSWORD, new HashMap<>()).getId();
        // b sets Lakeside through setSingleInterest with an empty second argument; this is the one
        // follow the list below expects.
        TestSupport.api().setSingleInterest(communityId, "").blockingFirst();
        LoginInfo ann = Social.as(a);

        // Both list screens get b's id and type 1; b's friends list should hold a alone.
        Intent friends = new Intent(RuntimeEnvironment.getApplication(), QyTheirFriendsActivity.class).putExtra("id", bob.getId()).putExtra("type", 1);
        QyTheirFriendsActivity friendsScreen = Robolectric.buildActivity(QyTheirFriendsActivity.class, friends).setup().get();
        QyTheirFriendsFragment theirFriends = TestSupport.fragment(friendsScreen, QyTheirFriendsFragment.class);
        TestSupport.waitFor(() -> TestSupport.count(theirFriends.recyclerView) == 1);
        Intent theirFriend = Social.starts(Social.row(theirFriends.recyclerView, 0)::performClick);
        assertEquals(QyDetailActivity.class.getName(), theirFriend.getComponent().getClassName());
        // That one friend's row opens a's own profile.
        assertEquals(ann.getId(), theirFriend.getIntExtra("id", 0));

        Intent follows = new Intent(RuntimeEnvironment.getApplication(), QyFollowActivity.class).putExtra("id", bob.getId()).putExtra("type", 1);
        QyFollowActivity followsScreen = Robolectric.buildActivity(QyFollowActivity.class, follows).setup().get();
        QyFollowFragment theirFollows = TestSupport.fragment(followsScreen, QyFollowFragment.class);
        // b's follows list holds a single entry.
        TestSupport.waitFor(() -> TestSupport.count(theirFollows.recyclerView) == 1);
    }

    /**
     * Builds the detail screen for the given user id and waits until the fragment's data is
     * loaded, so callers check rows whose visibility depends on that data only after it arrives.
     */
    static QyDetailFragment profile(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QyDetailActivity.class).putExtra("id", id);
        QyDetailActivity activity = Robolectric.buildActivity(QyDetailActivity.class, intent).setup().get();
        QyDetailFragment fragment = TestSupport.fragment(activity, QyDetailFragment.class);
        TestSupport.waitFor(() -> fragment.data != null);
        return fragment;
    }
}
