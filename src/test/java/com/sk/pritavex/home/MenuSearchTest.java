/*
 * Covers home-tab screens beyond the feed. It edits the home app grid down to four entries and
 * compares the saved list from the API, and runs a global search by type with taps on the results.
 * It also feeds a community QR card's content back to the home tab as a scan result, and opens the
 * nearby people list. Each test sets up owner or viewer data on the backend first, then opens its
 * screen with an intent or through MainActivity. A private helper finds a non-header search result
 * of a given item type and taps it, so the test can check which detail activity and id were
 * started.
 */
package com.sk.pritavex.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.home.adapter.SearchMultipleItem;
import com.sk.pritavex.module.home.model.Channel;
import com.sk.pritavex.module.interaction.model.QyBean;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.home.view.EditMoreMenuFragment;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.FriendListFragment;
import com.sk.pritavex.module.home.view.HomeMultiFragment;
import com.sk.pritavex.module.home.view.HomeSingleFragment;
import com.sk.pritavex.module.home.view.MainSearchActivity;
import com.sk.pritavex.module.home.view.MainSearchFragment;
import com.sk.pritavex.module.home.view.MoreMenuActivity;
import com.sk.pritavex.module.home.view.MoreMenuFragment;
import com.sk.pritavex.module.home.view.NearFriendActivity;
import com.sk.pritavex.module.home.view.NewsDetailActivity;
import com.sk.pritavex.module.home.view.QrCodeActivity;
import com.sk.pritavex.module.interaction.view.QyDetailActivity;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.module.home.model.MenuData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuSearchTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void theHomeGridIsEditedToExactlyFourApps() {
        // Only a viewer is needed, and that viewer's current home apps are what the edit screen
        // starts from.
        Owner.viewer();
        MoreMenuActivity activity = TestSupport.open(MoreMenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MoreMenuActivity.class));
        MoreMenuFragment more = TestSupport.fragment(activity, MoreMenuFragment.class);
        // Both menu lists must have loaded before tvEdit is pressed.
        TestSupport.waitFor(() -> more.menuDataSelect != null && more.menuDataUnSelect != null);
        TestSupport.click(more.getView().findViewById(R.id.tvEdit));
        EditMoreMenuFragment edit = TestSupport.fragment(activity, EditMoreMenuFragment.class);
        assertNotNull(edit);
        // Too many home apps: saving asks for exactly four.
        while (edit.mSelectedChannels.size() < 5) {
            TestSupport.click(Ui.row(edit.mRecyclerView, edit.mDatas.size() - 1).findViewById(R.id.rlItemView));
        }
        // The toolbar action with id 100 saves here. With five apps it is refused with the
        // 请选择4个主页应用 toast.
        edit.getToolbar().getMenu().performIdentifierAction(100, 0);
        TestSupport.idle();
        assertEquals("请选择4个主页应用", ShadowToast.getTextOfLatestToast());
        // Taps on row 1 are expected to remove selected apps until four remain.
        while (edit.mSelectedChannels.size() > 4) {
            TestSupport.click(Ui.row(edit.mRecyclerView, 1).findViewById(R.id.rlItemView));
        }
        // The ids are recorded in selection order. After the save, listIndexMenus must return the
        // same ids in the same order.
        StringBuilder chosen = new StringBuilder();
        for (Channel channel : edit.mSelectedChannels) chosen.append(channel.menuData.getId()).append(',');
        edit.getToolbar().getMenu().performIdentifierAction(100, 0);
        // The activity finishing marks a save that passed the four-app check.
        TestSupport.waitFor(activity::isFinishing);
        StringBuilder saved = new StringBuilder();
        for (MenuData menu : TestSupport.ok(TestSupport.api().listIndexMenus().blockingFirst())) saved.append(menu.getId()).append(',');
        assertEquals(chosen.toString(), saved.toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void globalSearchFindsACommunityNewsAndAnEventAndATouchOpensThem() {
        Owner owner = Owner.open();
        // The word includes the community id, so the results match this test's news, event and
        // community.
        String word = "搜" + owner.communityId;
        owner.publishNews("资讯" + word);
        owner.publishActivity("活动" + word, 1, "0", false);
        // newsId and activityId(1) give the ids the detail screens must receive.
        int news = owner.newsId(), event = owner.activityId(1);
        Owner.viewer();
        MainSearchFragment search = TestSupport.fragment(TestSupport.open(MainSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainSearchActivity.class)), MainSearchFragment.class);
        // An empty search box is rejected with the 搜索内容不能为空 toast.
        TestSupport.click(search.ivSearch);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // A word of a title finds the news under 资讯 and the event under 活动.
        search.editSearch.setText(word);
        TestSupport.click(search.tvTypeNews);
        // Item type 3 is what this test taps for news, 4 for the event and 1 for the community,
        // each compared with SearchMultipleItem.getItemType.
        touch(search, 3);
        assertEquals(news, Ui.started(search.getActivity(), NewsDetailActivity.class).getIntExtra(NewsDetailActivity.KEY_ID, 0));
        TestSupport.click(search.txtCancel);
        search.editSearch.setText(word);
        TestSupport.click(search.tvTypeEvent);
        touch(search, 4);
        assertEquals(event, Ui.started(search.getActivity(), EventDetailActivity.class).getIntExtra(EventDetailActivity.BUNDLE_ID, 0));
        TestSupport.click(search.txtCancel);
        search.editSearch.setText(owner.communityName);
        // The community name is searched with ivSearch, and the row of item type 1 must open that
        // community.
        TestSupport.click(search.ivSearch);
        touch(search, 1);
        Intent opened = Ui.started(search.getActivity(), CommunityDetailActivity.class);
        assertEquals(owner.communityId, opened.getIntExtra(CommunityDetailActivity.KEY_ID, 0));
    }

    /** Waits for a result of a kind, then a finger taps its row at the row's centre on screen. */
    private static void touch(MainSearchFragment search, int kind) {
        // A one-element array lets the lambda record the row index. The loop keeps the last
        // matching row that is not a header.
        int[] row = {-1};
        TestSupport.waitFor(() -> {
            List<?> results = search.adapter.getData();
            for (int i = 0; i < results.size(); i++) {
                if (!((SearchMultipleItem) results.get(i)).isHeader && ((SearchMultipleItem) results.get(i)).getItemType() == kind) row[0] = i;
            }
            return row[0] >= 0;
        });
        // The whole row is touched, so the activity started comes from the row's own click
        // handling.
        TestSupport.touch(Ui.row(search.recyclerView, row[0]));
    }

    @Test
    public void aCommunityQrCardScannedFromTheHomeTabOpensTheCommunity() {
        Owner owner = Owner.open();
        LoginInfo member = Owner.viewer();
        AuthTest.join(owner, member);
        HomeSingleFragment home = CommunityHomeTest.openCommunity(owner);
        // ivQrCode on the community info row starts QrCodeActivity. The card intent is kept for
        // its KEY_CONTENT extra.
        TestSupport.click(Ui.bind(home.recyclerView, home.communityInfoAdapter, 0).findViewById(R.id.ivQrCode));
        Intent card = Ui.started(home.getActivity(), QrCodeActivity.class);
        QrCodeActivity qr = TestSupport.open(QrCodeActivity.class, card);
        assertEquals(owner.communityName, qr.tvTitle.getText().toString());
        // A non-null bitmap shows the card's code was drawn.
        assertNotNull(qr.bitmap);

        // Scanning the card from the home tab's menu hands the scanner's text back to the home tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets MainActivity add its fragments before HomeMultiFragment is looked up.
        TestSupport.idle();
        HomeMultiFragment tab = TestSupport.fragment(main, HomeMultiFragment.class);
        // Calling onActivityResult with REQUEST_CODE_SCAN, RESULT_OK and the card content in
        // codedContent replays what a scanner hands back, without opening one.
        tab.onActivityResult(HomeMultiFragment.REQUEST_CODE_SCAN, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", card.getStringExtra(QrCodeActivity.KEY_CONTENT)));
        Intent[] opened = new Intent[1];
        TestSupport.waitFor(() -> {
            // Every started activity is drained from the shadow and the one for
            // CommunityDetailActivity is kept, so other starts in between do not hide it.
            for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(CommunityDetailActivity.class.getName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        assertEquals(owner.communityId, opened[0].getIntExtra(CommunityDetailActivity.KEY_ID, 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void nearbyPeopleListsOtherUsersAndOpensTheirProfile() {
        // Two viewers are set up. The first is the user expected as the first nearby person.
        LoginInfo other = Owner.viewer();
        Owner.viewer();
        FriendListFragment people = TestSupport.fragment(TestSupport.open(NearFriendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NearFriendActivity.class)), FriendListFragment.class);
        // The list loads from the backend, so the first row is read only once data has arrived.
        TestSupport.waitFor(() -> people.adapter.getData().size() > 0);
        assertEquals(other.getId(), ((QyBean) people.adapter.getData().get(0)).getId());
        // A finger on the row, and on its "+ 圈友", opens the profile.
        TestSupport.touch(Ui.row(people.recyclerView, 0));
        // Each touch is checked against the activity it started, so the row and its tvAddFollow
        // are verified separately.
        assertEquals(other.getId(), Ui.started(people.getActivity(), QyDetailActivity.class).getIntExtra("id", 0));
        TestSupport.touch(Ui.row(people.recyclerView, 0).findViewById(R.id.tvAddFollow));
        assertEquals(other.getId(), Ui.started(people.getActivity(), QyDetailActivity.class).getIntExtra("id", 0));
    }
}
