/*
 * Checks the home tab of the main activity against the test backend. It covers the feed's events,
 * news, banners, menu grid and notices, paging of the event list with its exchange and refresh
 * buttons, and the community switcher popup of the multi-community home. Each test publishes data
 * as an owner, sets up a viewer, then builds MainActivity. Shared static helpers open the feed
 * fragment, open the switcher popup and flatten item titles into a '|' separated string for
 * contains checks.
 */
package com.sk.pritavex.home;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.sk.pritavex.R;

import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.discover.view.NearActivity;
import com.sk.pritavex.module.home.adapter.BannerAdapter;
import com.sk.pritavex.module.home.adapter.NoticeAdapter;
import com.sk.pritavex.module.home.model.EventData;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.home.model.NewsData;
import com.sk.pritavex.module.home.view.HomeAllFragment;
import com.sk.pritavex.module.home.view.HomeMultiFragment;
import com.sk.pritavex.module.home.view.NoticeActivity;
import com.sk.pritavex.module.home.view.NoticeListFragment;
import com.sk.pritavex.module.main.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void homeTabShowsWhatCommunitiesPublished() {
        Owner owner = Owner.open();
        String event = "活动" + owner.communityId;
        String news = "资讯" + owner.communityId;
        // The "10" passed here is the price the feed row is expected to show further down.
        owner.publishActivity(event, 1, "10", false);
        owner.publishNews(news);
        // A viewer is set up after the owner publishes. The returned login is not needed in this
        // test.
        Owner.viewer();

        HomeAllFragment feed = openFeed();
        // titles joins the items' titles with '|', so contains finds each published title among
        // the loaded items.
        TestSupport.waitFor(() -> titles(feed.eventAdapter.items).contains(event) && titles(feed.newsAdapter.items).contains(news));
        // A paid event that is no group buy shows its own price.
        int at = java.util.Arrays.asList(titles(feed.eventAdapter.items).split("\\|")).indexOf(event);
        assertEquals("10", TestSupport.text(Ui.bind(feed.mRecyclerView, feed.eventAdapter, at), R.id.tv_price));
        // The platform's banners and the user's home apps, the grid ending with "更多".
        assertTrue(!((BannerAdapter) feed.bannerAdapter).dataList.isEmpty());
        List<?> menu = feed.menuAdapter.items;
        // The last entry of the menu grid must be the 更多 item.
        assertEquals("更多", ((MenuData) menu.get(menu.size() - 1)).getCateName());
        // The first home app opens its nearby page.
        TestSupport.allowLocation();
        TestSupport.click(Ui.bind(feed.mRecyclerView, feed.menuAdapter, 0).findViewById(R.id.ll_menu_home));
        NearActivity near = TestSupport.open(NearActivity.class, TestSupport.started(NearActivity.class));
        // The nearby activity counts as ready once it has added any fragment.
        TestSupport.waitFor(() -> !near.getSupportFragmentManager().getFragments().isEmpty());
        // The notices' "more" lists the notices the feed shows.
        NoticeAdapter notices = (NoticeAdapter) feed.noticeAdapter;
        TestSupport.waitFor(() -> !notices.notices.isEmpty());
        TestSupport.click(Ui.bind(feed.mRecyclerView, notices, 0).findViewById(R.id.notice_more));
        NoticeListFragment more = TestSupport.fragment(TestSupport.open(NoticeActivity.class, TestSupport.started(NoticeActivity.class)), NoticeListFragment.class);
        // The list screen must end up with as many notices as the feed's notice adapter holds.
        TestSupport.waitFor(() -> more.adapter.getData().size() == notices.notices.size());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshGoesBackToTheFirst() {
        Owner owner = Owner.open();
        // Eleven events are published. The feed first shows ten, including suffix -10, while
        // suffix -0 only arrives with the next page.
        for (int i = 0; i < 11; i++) {
            owner.publishActivity("活动" + owner.communityId + "-" + i, 1, "0", false);
        }
        Owner.viewer();
        HomeAllFragment feed = openFeed();
        TestSupport.waitFor(() -> titles(feed.eventAdapter.items).contains("活动" + owner.communityId + "-10"));
        // Exactly ten items on the first page, with eleven published, shows the feed pages by ten.
        assertEquals(10, feed.eventAdapter.items.size());

        // tvExchange on the exchange row appends the next page, so the count passes ten and -0
        // appears. The trailing '|' in the check anchors the match at the end of that title.
        Ui.bind(feed.mRecyclerView, feed.eventExchangeAdapter, 0).findViewById(R.id.tvExchange).performClick();
        TestSupport.waitFor(() -> feed.eventAdapter.items.size() > 10);
        assertTrue(titles(feed.eventAdapter.items).contains("活动" + owner.communityId + "-0|"));

        // tvRefresh goes back to the first page, so the list drops back to ten instead of growing.
        Ui.bind(feed.mRecyclerView, feed.eventTitleAdapter, 0).findViewById(R.id.tvRefresh).performClick();
        TestSupport.waitFor(() -> feed.eventAdapter.items.size() == 10);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void communitySwitcherMarksTheHomeCommunityAndSetsAnother() {
        Owner first = Owner.open();
        Owner home = Owner.open();
        Owner.viewer();
        // Both communities are set as the viewer's. The one set last is the community the switcher
        // marks 当前主页.
        TestSupport.done(TestSupport.api().setUserCommunity(first.communityId).blockingFirst());
        TestSupport.done(TestSupport.api().setUserCommunity(home.communityId).blockingFirst());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeMultiFragment multi = TestSupport.fragment(activity, HomeMultiFragment.class);
        // The popup is opened only once the title shows the home community's name.
        RecyclerView list = switcher(multi, home.communityName);
        // The home community first, then 我的社群 (all of them) and the other one, each offering 设为主页.
        String rows = "";
        // Three rows are read, each written as name, '/', the tvSetMain label and a closing '|'.
        for (int i = 0; i < 3; i++) {
            rows += TestSupport.text(Ui.row(list, i), R.id.tvCommunityName) + "/" + TestSupport.text(Ui.row(list, i), R.id.tvSetMain) + "|";
        }
        assertEquals(home.communityName + "/当前主页|我的社群/设为主页|" + first.communityName + "/设为主页|", rows);
        // A finger on the other community shows it; on the home community's 当前主页, that row shows the home again.
        TestSupport.touch(Ui.row(list, 2).findViewById(R.id.tvCommunityName));
        // The popup is reopened under first's name. Its row 0, the home community, is touched on
        // tvSetMain, and currentCommunityId must come back to home's id.
        TestSupport.touch(Ui.row(switcher(multi, first.communityName), 0).findViewById(R.id.tvSetMain));
        TestSupport.waitFor(() -> multi.currentCommunityId == home.communityId);
        // Row 1 is 我的社群. Touching its tvSetMain must leave currentCommunityId at -1.
        TestSupport.touch(Ui.row(switcher(multi, home.communityName), 1).findViewById(R.id.tvSetMain));
        TestSupport.waitFor(() -> multi.currentCommunityId == -1);
        // The unread count, read through the API, is expected to be zero after these switches.
        assertEquals(0, (int) TestSupport.ok(TestSupport.api().getUnreadCount()));
    }

    /** The community list the shown community's title opens. */
    static RecyclerView switcher(HomeMultiFragment multi, String shown) {
        // Both homeSingleFragment and cityTv must exist and the title must already show the
        // expected name, so the click opens the popup for that community.
        TestSupport.waitFor(() -> multi.homeSingleFragment != null && multi.homeSingleFragment.cityTv != null
                && shown.equals(multi.homeSingleFragment.cityTv.getText().toString()));
        TestSupport.click(multi.homeSingleFragment.cityTv);
        // mListPopWindow holds a PopupWindow in a field named popupWindow, read by reflection so
        // the list can be reached through its content view.
        return ((PopupWindow) ReflectionHelpers.getField(multi.mListPopWindow, "popupWindow")).getContentView().findViewById(R.id.recyclerView);
    }

    /**
     * setup takes MainActivity through create to resume, and a one-second idle runs posted work.
     * The method then waits until HomeMultiFragment's child manager holds a HomeAllFragment and
     * returns it.
     */
    static HomeAllFragment openFeed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeMultiFragment home = TestSupport.fragment(activity, HomeMultiFragment.class);
        TestSupport.waitFor(() -> TestSupport.fragment(home.getChildFragmentManager().getFragments(), HomeAllFragment.class) != null);
        return TestSupport.fragment(home.getChildFragmentManager().getFragments(), HomeAllFragment.class);
    }

    /**
     * Each item adds its title and a '|'. EventData and NewsData give their titles, and any other
     * type gives an empty title. A null list yields an empty string, and positions can be
     * recovered by splitting on '|'.
     */
    static String titles(List<?> items) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                sb.append(item instanceof EventData ? ((EventData) item).getTitle() : item instanceof NewsData ? ((NewsData) item).getTitle() : "").append('|');
            }
        }
        return sb.toString();
    }
}
