/*
 * End-to-end tests of a community's home page and its lists, run against the test backend. They
 * cover following and being approved or refused, the tabs and circles a member sees, a publish
 * section that fills on reload, and the category and nearby lists. Owner publishes content as the
 * manager, and Owner.viewer then signs in the user whose screens are checked. openCommunity opens
 * the detail page and waits for its info, while circleNames and names flatten lists into "a|b|"
 * strings for comparison.
 */
package com.sk.pritavex.home;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.hyphenate.chat.EMServer;

import com.sk.pritavex.Communities;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.home.adapter.circle.SectionMultipleItem;
import com.sk.pritavex.module.home.model.CommunityListItem;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.home.model.NewsData;
import com.sk.pritavex.module.home.view.CircleTabFragment;
import com.sk.pritavex.module.home.view.NewsTabFragment;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.home.view.CommunityInfoActivity;
import com.sk.pritavex.module.home.view.CommunityListActivity;
import com.sk.pritavex.module.home.view.CommunityListFragment;
import com.sk.pritavex.module.home.view.HomeSingleFragment;
import com.sk.pritavex.module.home.view.NoticeActivity;
import com.sk.pritavex.module.home.view.NoticeFragment;
import com.sk.pritavex.module.home.view.PublishTabFragment;
import com.sk.pritavex.module.login.model.LoginInfo;

import app.common.cache.TagBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommunityHomeTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void followingOpensTheCommunityOnceApprovedAndUnfollowingClosesIt() {
        Owner owner = Owner.open();
        // Titles carry the community id, so they match only this test's content.
        String event = "社群活动" + owner.communityId;
        owner.publishActivity(event, 1, "0", false);
        owner.publishNews("社群资讯" + owner.communityId);
        TestSupport.done(owner.asManager().createManagerCircle("跑步圈" + owner.communityId, "一起跑步", "", 1).blockingFirst());
        // The notice is published with status 1 as the manager. The member later opens it from the
        // menu.
        Map<String, Object> notice = new HashMap<>();
        notice.put("title", "社群公告" + owner.communityId);
        notice.put("content", "<p>周三停水</p>");
        notice.put("status", 1);
        TestSupport.done(owner.asManager().submitMapRequestO(notice).blockingFirst());
        // The viewer signs in last, so every screen opened below runs as this not-yet-following
        // user.
        LoginInfo viewer = Owner.viewer();

        HomeSingleFragment home = openCommunity(owner);
        // Before following, the info reports 5, and the page asks the viewer to follow first.
        assertEquals(5, home.singleCommunityInfo.getHave());
        // "关注该社群方可查看社群内容": 去关注 opens the community's info page with its follow button.
        Ui.confirm();
        CommunityInfoActivity info = TestSupport.open(CommunityInfoActivity.class, Ui.started(home.getActivity(), CommunityInfoActivity.class));
        assertEquals("关注", info.tvAddFollow.getText().toString());
        // The follow button is tapped, and its confirmation dialog is accepted.
        info.tvAddFollow.performClick();
        Ui.confirm();
        TestSupport.waitFor(info::isFinishing);

        // The community checks its members: the follower waits until the manager lets them in.
        assertEquals(0, openCommunity(owner).singleCommunityInfo.getHave());
        // Refused, the follower is asked to follow again (去关注), and then waits once more.
        TestSupport.done(owner.asManager().updateMemberStatus(viewer.getId(), -1, "").blockingFirst());
        home = openCommunity(owner);
        // After the refusal, the state is back to 5, the same as never having followed.
        assertEquals(5, home.singleCommunityInfo.getHave());
        Ui.confirm();
        info = TestSupport.open(CommunityInfoActivity.class, Ui.started(home.getActivity(), CommunityInfoActivity.class));
        info.tvAddFollow.performClick();
        Ui.confirm();
        TestSupport.waitFor(info::isFinishing);
        assertEquals(0, openCommunity(owner).singleCommunityInfo.getHave());
        TestSupport.done(owner.asManager().updateMemberStatus(viewer.getId(), 1, "").blockingFirst());
        home = openCommunity(owner);
        // Approval turns the state into 1, and the member's content loads.
        assertEquals(1, home.singleCommunityInfo.getHave());
        // The menu's 公告 opens the community's notice.
        HomeSingleFragment member = home;
        // The menu loads asynchronously. member is a final copy of home so the lambda can read it.
        TestSupport.waitFor(() -> member.menuAdapter.items.stream().anyMatch(m -> "公告".equals(((MenuData) m).getCateName())));
        int entry = 0;
        while (!"公告".equals(((MenuData) home.menuAdapter.items.get(entry)).getCateName())) entry++;
        TestSupport.click(Ui.bind(home.recyclerView, home.menuAdapter, entry).findViewById(R.id.ll_menu_home));
        NoticeFragment opened = TestSupport.fragment(TestSupport.open(NoticeActivity.class, TestSupport.started(NoticeActivity.class)), NoticeFragment.class);
        TestSupport.waitFor(() -> ("社群公告" + owner.communityId).equals(opened.tvTitle.getText().toString()));
        PublishTabFragment publish = TestSupport.fragment(home.getActivity(), PublishTabFragment.class);
        // The publish tab lists the event published at the start.
        TestSupport.waitFor(() -> HomeFeedTest.titles(publish.eventAdapter.items).contains(event));
        // The news and circles tabs show the community's news and circles.
        NewsTabFragment news = TestSupport.fragment(home.getActivity(), NewsTabFragment.class);
        TestSupport.waitFor(() -> news.adapter.getData().size() == 1);
        assertEquals("社群资讯" + owner.communityId, ((NewsData) news.adapter.getData().get(0)).getTitle());
        CircleTabFragment circles = TestSupport.fragment(home.getActivity(), CircleTabFragment.class);
        TestSupport.waitFor(() -> circles.datas != null && circleNames(circles.datas).contains("跑步圈" + owner.communityId));
        // At phone size, on the 圈子 tab with the header scrolled away, the circle's + 关注 is on screen.
        home.viewpager.setCurrentItem(2, false);
        home.app_bar_layout.setExpanded(false, false);
        circles.recyclerView.scrollToPosition(circles.datas.size() - 1);
        // The test waits until the list has laid out the scrolled position before measuring
        // on-screen rects.
        TestSupport.waitFor(() -> !circles.recyclerView.isLayoutRequested());
        View follow = TestSupport.withText(circles.recyclerView, "+ 关注");
        Rect shown = new Rect();
        // The button counts as fully shown only if its visible rect is as tall as the view itself.
        assertTrue(follow != null && follow.getGlobalVisibleRect(shown) && shown.height() == follow.getHeight());
        // 官方圈 lists the community's own circle, which the member is in: a finger on its row opens its chat.
        assertEquals(owner.communityName + "|跑步圈" + owner.communityId + "|", circleNames(circles.datas));
        assertEquals(SectionMultipleItem.GUAN_FANG, circles.datas.get(1).getItemType());
        View official = Ui.row(circles.recyclerView, 1);
        // Its member count follows who is in it: the owner and the member.
        assertEquals("群人数（2)", TestSupport.text(official, R.id.tvPersonCount));
        TestSupport.touch(official);
        // The chat screen's userId extra is the circle's chat group.
        String group = Ui.started(home.getActivity(), EaseChatActivity.class).getStringExtra("userId");
        assertTrue(EMServer.groupMembers(group).contains(viewer.getHxname()));

        // The header's image opens the info page, now offering to unfollow.
        Ui.bind(home.recyclerView, home.communityInfoAdapter, 0).findViewById(R.id.ivHead).performClick();
        info = TestSupport.open(CommunityInfoActivity.class, Ui.started(home.getActivity(), CommunityInfoActivity.class));
        assertEquals("取消关注", info.tvAddFollow.getText().toString());
        info.tvAddFollow.performClick();
        CommunityInfoActivity unfollowed = info;
        TestSupport.waitFor(unfollowed::isFinishing);
        // After unfollowing, the info is back to 5, and the member is dropped from the circle's
        // chat group.
        assertEquals(5, openCommunity(owner).singleCommunityInfo.getHave());
        assertTrue(!EMServer.groupMembers(group).contains(viewer.getHxname()));
    }

    @Test
    public void aSectionEmptyAtFirstShowsOnReload() {
        Owner owner = Owner.open();
        // The community has published nothing yet, so the publish tab opens empty.
        PublishTabFragment publish = TestSupport.fragment(openCommunity(owner).getActivity(), PublishTabFragment.class);
        // Nothing published yet: every section is taken away and the no-data view shows.
        TestSupport.waitFor(() -> publish.rlNoData.getVisibility() == View.VISIBLE);
        String event = "社群活动" + owner.communityId;
        String welfare = "社群福利" + owner.communityId;
        owner.publishActivity(event, 1, "0", false);
        owner.publishActivity(welfare, 2, "0", false);
        // A reload (the tab's own tag; nothing in the app posts it today) brings the events and
        // welfare back, in their places (events first).
        TagBus.getInstance().post("PublishTabFragment", 1);
        TestSupport.waitFor(() -> HomeFeedTest.titles(publish.eventAdapter.items).contains(event) && !publish.welfareAdapter.adapter.getData().isEmpty());
        assertEquals(View.GONE, publish.rlNoData.getVisibility());
        assertEquals(View.VISIBLE, publish.recyclerView.getVisibility());
        // Row 0 is the 社群活动 section header, and row 1 is the event under it.
        assertEquals("社群活动", TestSupport.text(Ui.row(publish.recyclerView, 0), R.id.tvTitle));
        assertTrue(TestSupport.withText(Ui.row(publish.recyclerView, 1), event) != null);
        int last = TestSupport.count(publish.recyclerView) - 1;
        // findAdapterByPosition pairs a position with its sub-adapter. The last row belongs to the
        // welfare section.
        assertTrue(publish.delegateAdapter.findAdapterByPosition(last).second == publish.welfareAdapter);
        assertTrue(TestSupport.withText(Ui.row(publish.recyclerView, last), welfare) != null);
    }

    @Test
    public void categoryAndNearbyListsShowTheCommunity() {
        Owner owner = Owner.open();
        // A newer community farther away (in Shenzhen).
        LoginInfo far = Owner.viewer();
        // The far community is created under another viewer's account, with coordinates set well
        // away from the first community.
        Communities.open(far.getPhone(), "远方" + far.getPhone().substring(5), TestSupport.PASSWORD, Map.of("lat", "22.54", "lng", "113.94"));
        // Yet another new viewer browses the lists, so neither community belongs to the browsing
        // user.
        Owner.viewer();
        // Category 5 is listed with the title 兴趣社群, the category the owner's community is in.
        Intent byCate = new Intent(RuntimeEnvironment.getApplication(), CommunityListActivity.class)
                .putExtra(CommunityListActivity.KEY_ID, 5).putExtra(CommunityListActivity.KEY_NAME, "兴趣社群");
        CommunityListFragment list = TestSupport.fragment(TestSupport.open(CommunityListActivity.class, byCate), CommunityListFragment.class);
        TestSupport.waitFor(() -> names(list.adapter.getData()).contains(owner.communityName));

        // With no category id and only the 附近社群 title, the list shows communities by distance.
        Intent near = new Intent(RuntimeEnvironment.getApplication(), CommunityListActivity.class)
                .putExtra(CommunityListActivity.KEY_NAME, "附近社群");
        CommunityListFragment nearby = TestSupport.fragment(TestSupport.open(CommunityListActivity.class, near), CommunityListFragment.class);
        TestSupport.waitFor(() -> names(nearby.adapter.getData()).contains(owner.communityName));
        // Nearest first: the community where the user is comes before the newer one far away.
        assertTrue(names(nearby.adapter.getData()).startsWith(owner.communityName + "|"));
    }

    static HomeSingleFragment openCommunity(Owner owner) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityDetailActivity.class)
                .putExtra(CommunityDetailActivity.KEY_ID, owner.communityId)
                .putExtra(CommunityDetailActivity.KEY_TITLE, owner.communityName);
        CommunityDetailActivity activity = TestSupport.open(CommunityDetailActivity.class, intent);
        HomeSingleFragment home = TestSupport.fragment(activity, HomeSingleFragment.class);
        // The page's info arrives from the backend after the screen opens. Every caller reads
        // singleCommunityInfo, so this waits for it.
        TestSupport.waitFor(() -> home.singleCommunityInfo != null);
        return home;
    }

    static String circleNames(List<SectionMultipleItem> items) {
        StringBuilder sb = new StringBuilder();
        for (SectionMultipleItem item : items) {
            // Items without a circle, such as section headers, add nothing. Each name is followed
            // by '|', giving "A|B|".
            if (item.getCircleItemBeen() != null) sb.append(item.getCircleItemBeen().getCircleName()).append('|');
        }
        return sb.toString();
    }

    static String names(List<?> items) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            // Every item is cast to a list entry and ends with '|', so two names are not run
            // together in comparisons.
            sb.append(((CommunityListItem) item).getCommunityName()).append('|');
        }
        return sb.toString();
    }
}
