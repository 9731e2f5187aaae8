/*
 * Exercises the interaction tab: listing the user's circles and friend conversations, muting a
 * circle, filtering by a community picked from a popup, deleting a friend's conversation, scanning
 * a user's QR code and searching for a user. Each test makes fresh accounts, switches between them
 * with Social.as, opens the tab with Social.interactionTab and waits on RecyclerView counts, since
 * the lists fill asynchronously. withNextId sets the backend's shared id counter by reflection, so
 * one test can give a circle the same id as a user. openMenu opens the tab's top-right popup,
 * which the scanning and searching tests both use.
 */
package com.sk.pritavex.interaction;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;
import com.sk.pritavex.App;
import com.sk.pritavex.Communities;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.interaction.model.CreateQzInfo;
import com.sk.pritavex.module.interaction.view.InteractionFragment;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;
import com.sk.pritavex.module.interaction.view.QyFriendsAndQuanZiFragment;
import com.sk.pritavex.module.interaction.view.SearchActivity;
import com.sk.pritavex.module.interaction.view.SearchFragment;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.main.view.MainActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InteractionTabTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void tabListsMyCircleAndFriendWithTheSharedAlbumsAndMutesTheCircle() {
        String a = Social.account(), b = Social.account();
        Social.befriend(a, b);
        // b's id is kept so that b can be added to the circles a makes later.
        int bId = Social.as(b).getId();
        // b posts an album entry with onlyFirends set to 0; a later finds it in the tab's feed by
        // its content.
        Map<String, Object> album = new HashMap<>();
        album.put("content", "sunset");
        album.put("onlyFirends", 0);
        TestSupport.done(TestSupport.api().submitMapRequestB(album).blockingFirst());
        Social.as(a);
        // The returned info carries the circle's chat group id, which the mute check below looks
        // for.
        CreateQzInfo circle = Social.circle("Walkers", bId);

        MainActivity activity = Social.interactionTab();
        RecyclerView list = TestSupport.fragment(activity, QyFriendsAndQuanZiFragment.class).recyclerView;
        // Two rows are expected: the circle and the conversation with b.
        TestSupport.waitFor(() -> TestSupport.count(list) == 2);
        View row = Social.row(list, 0);
        assertEquals("Walkers", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // Do-not-disturb: the circle's switch turns on and the app stops notifying for its group.
        row.findViewById(R.id.img_disturb).performClick();
        TestSupport.waitFor(() -> App.getInstance().getNotDisturbList().contains(circle.getHxgroupid()));
        // Row 0 is looked up again rather than reused, and the switch's alpha must be exactly 1
        // (delta 0) once the circle is muted.
        assertEquals(1f, Social.row(list, 0).findViewById(R.id.img_disturb).getAlpha(), 0f);

        // A post with no pictures shows no picture.
        RecyclerView feed = AlbumAndShareTest.feed(activity, "sunset").recyclerView;
        // isShown is false if the image or any of its ancestors is not visible.
        assertFalse(Social.row(feed, 0).findViewById(R.id.img_one_item).isShown());
        // Filtered by a community Ann follows: its official circle and Bob, who follows it too; not Walkers, nor
        // Runners, the group circle she makes while it is her home community.
        Social.as(b);
        // b registers Lakeside through Communities.apply and joins it by id; a then joins the same
        // community, so both follow it.
        int lake = Communities.apply(b, "Lakeside", TestSupport.PASSWORD, new HashMap<>()).getId();
        TestSupport.done(TestSupport.api().joinCommunityById(lake).blockingFirst());
        Social.as(a);
        TestSupport.done(TestSupport.api().joinCommunityById(lake).blockingFirst());
        Social.circle("Runners", bId);
        MainActivity again = Social.interactionTab();
        // The picker shows the communities the app has loaded (App's list, fetched after the start);
        // the tab's first, unfiltered list is in before a community is picked, so it can't land after.
        TestSupport.waitFor(() -> App.getInstance().getUserCommunities() != null
                && App.getInstance().getUserCommunities().stream().anyMatch(u -> "Lakeside".equals(u.getName()))
                && TestSupport.count(TestSupport.fragment(again, QyFriendsAndQuanZiFragment.class).recyclerView) > 0);
        // Its pull-to-refresh header closes (500 ms) first: a refresh asked for while it closes is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Opens the community picker popup; row 0 of its list is picked, taken to be Lakeside,
        // which the wait above made sure was loaded.
        TestSupport.click(TestSupport.fragment(again, InteractionFragment.class).llArrow1);
        TestSupport.click(Social.row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView), 0));
        RecyclerView filtered = TestSupport.fragment(again, QyFriendsAndQuanZiFragment.class).recyclerView;
        // Two rows remain after filtering; a null from withText for both rows is how the absence
        // of Walkers is checked.
        TestSupport.waitFor(() -> TestSupport.count(filtered) == 2);
        assertTrue(TestSupport.withText(Social.row(filtered, 0), "Walkers") == null && TestSupport.withText(Social.row(filtered, 1), "Walkers") == null);
        // Renaming Walkers in its settings reloads the tab, still filtered by Lakeside.
        QyFriendsAndQuanZiFragment tab = TestSupport.fragment(again, QyFriendsAndQuanZiFragment.class);
        // The current data object is kept so that the wait below can detect a reload by identity,
        // not by content.
        Object shown = tab.data;
        // Opens the circle's settings through CircleSettingsTest, clicks its name row and renames
        // it to Hikers.
        CircleSettingsTest.editInfo(Social.starts(CircleSettingsTest.settings(circle.getId()).rlGroupName::performClick), "Hikers");
        TestSupport.waitFor(() -> tab.data != shown);
        // The count stays at 2 after the reload, which is taken to mean the Lakeside filter still
        // applies.
        assertEquals(2, TestSupport.count(filtered));
    }

    @Test
    public void deletingAFriendsConversationKeepsTheCircleWithTheSameIdAndAMessageBringsItBack() throws Exception {
        String a = Social.account(), b = Social.account();
        Social.befriend(a, b);
        LoginInfo bob = Social.as(b);
        LoginInfo ann = Social.as(a);
        // withNextId makes the backend number the new circle with b's user id, so the circle and
        // the friend share one id; the assert confirms that this worked.
        CreateQzInfo circle = withNextId(bob.getId(), () -> Social.circle("Walkers", bob.getId()));
        assertEquals(bob.getId(), circle.getId());

        MainActivity activity = Social.interactionTab();
        RecyclerView list = TestSupport.fragment(activity, QyFriendsAndQuanZiFragment.class).recyclerView;
        TestSupport.waitFor(() -> TestSupport.count(list) == 2);
        // The list's order is not relied on: if row 0 is the circle, b's row is 1, otherwise it is
        // 0.
        int bobsRow = "Walkers".equals(TestSupport.text(Social.row(list, 0), R.id.name)) ? 1 : 0;
        // Long-pressing the friend's row opens a popup, and its menu1 entry deletes that
        // conversation.
        Social.row(list, bobsRow).performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu1).performClick();
        TestSupport.waitFor(() -> TestSupport.count(list) == 1);
        // Only the circle remains: removing the friend's conversation, whose id equals the
        // circle's, must not drop the circle as well.
        assertEquals("Walkers", TestSupport.text(Social.row(list, 0), R.id.name));
        // Bob writes again: his conversation is listed again.
        EMMessage hi = EMMessage.createTxtSendMessage("hi", ann.getHxname());
        // A text message addressed to a and marked as from b is sent straight through the chat
        // server, as if b had written it.
        hi.setFrom(bob.getHxname());
        EMServer.sendMessage(hi);
        TestSupport.waitFor(() -> TestSupport.count(list) == 2);
    }

    /** Makes a record with this id: the stand-in numbers all its records from one counter, put back after. */
    private static <T> T withNextId(int id, Supplier<T> make) throws ReflectiveOperationException {
        // Reads Backend's private static store field by reflection, and then its lastId counter.
        Field storeField = Backend.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(null);
        Field last = store.getClass().getDeclaredField("lastId");
        last.setAccessible(true);
        int was;
        // The counter is read and set under the Backend class lock; this only keeps out code that
        // also locks Backend.class.
        synchronized (Backend.class) {
            was = last.getInt(store);
            // The counter is set to id - 1 because the next record is expected to take lastId + 1;
            // for id 42 it becomes 41, and the caller's assert checks that the record got 42.
            last.setInt(store, id - 1);
        }
        try {
            return make.get();
        } finally {
            synchronized (Backend.class) {
                last.setInt(store, was);
            }
        }
    }

    @Test
    public void scanningAUsersCodeOpensTheirProfile() {
        String a = Social.account(), b = Social.account();
        int bId = Social.as(b).getId();
        Social.as(a);
        // The QR code text for b is fetched from b's profile as a sees it; it is fed back later as
        // the scanner's result.
        String code = TestSupport.api().getQyDetail(bId).blockingFirst().getData().getQrCodeInfo();
        MainActivity activity = Social.interactionTab();
        // Camera permission is granted up front, so the scan menu entry starts the scanner
        // straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View menu = openMenu(activity);
        // Earlier starts are cleared so that the next started activity is the scanner.
        shadowOf(activity).clearNextStartedActivities();
        menu.findViewById(R.id.menu4).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(activity).clearNextStartedActivities();
        // The scanner's answer is delivered by hand: RESULT_OK, with the code under codedContent.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        // The profile starts asynchronously after the code is handled, so the test waits until a
        // start is queued.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(QyDetailActivity.class.getName(), profile.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is missing, so a missing id fails the check.
        assertEquals(bId, profile.getIntExtra("id", 0));
    }

    @Test
    public void searchingFriendsByPhoneFindsThemAndABlankSearchIsRefused() {
        String a = Social.account(), b = Social.account();
        int bId = Social.as(b).getId();
        Social.as(a);
        MainActivity activity = Social.interactionTab();
        Intent open = Social.starts(openMenu(activity).findViewById(R.id.menu2)::performClick);
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        SearchFragment search = TestSupport.fragment(screen, SearchFragment.class);

        // An empty search is submitted through the editor's search action; idle lets the toast be
        // posted.
        search.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.idle();
        // The toast must match the empty-search message exactly.
        assertEquals("搜索内容不能为空!", ShadowToast.getTextOfLatestToast());
        // The account string b is typed as the search term, and exactly one match is expected.
        search.editSearch.setText(b);
        search.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor(() -> TestSupport.count(search.recyclerView) == 1);
        Intent profile = Social.starts(Social.row(search.recyclerView, 0)::performClick);
        assertEquals(QyDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(bId, profile.getIntExtra("id", 0));
    }

    /** The interaction tab's top-right menu. */
    static View openMenu(MainActivity activity) {
        // img_menu opens the popup; checking for menu1 confirms that the latest popup is this
        // menu.
        TestSupport.fragment(activity, InteractionFragment.class).img_menu.performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(menu.findViewById(R.id.menu1) != null);
        return menu;
    }
}
