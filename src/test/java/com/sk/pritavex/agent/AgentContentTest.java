/*
 * Drives the agent's content screens against the test backend. Each test builds its own community
 * through Area, adds the content it needs, logs the agent in through Agent.dashboard, then taps
 * dashboard menu items by position and follows the intents they start into list and detail
 * screens. The helpers menu and click capture the intent a tap starts. The row helper finds a list
 * item by binding every adapter position into a fresh view holder, so items not laid out on screen
 * are found too. The menu positions used are 0 communities, 1 users, 2 goods, 3 events, 4 news, 5
 * welfare and 7 votes.
 */
package com.sk.pritavex.agent;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.agentUser.view.AgentCommunityDetailActivity;
import com.sk.pritavex.module.agentUser.view.AgentCommunityListActivity;
import com.sk.pritavex.module.agentUser.view.AgentCommunityQyActivity;
import com.sk.pritavex.module.agentUser.view.AgentCommunityQyDetailActivity;
import com.sk.pritavex.module.agentUser.view.AgentEventDetailActivity;
import com.sk.pritavex.module.agentUser.view.AgentEventListActivity;
import com.sk.pritavex.module.agentUser.view.AgentGoodsDetailActivity;
import com.sk.pritavex.module.agentUser.view.AgentManagerActivity;
import com.sk.pritavex.module.agentUser.view.AgentNewsDetailActivity;
import com.sk.pritavex.module.agentUser.view.AgentNewsDetailFragment;
import com.sk.pritavex.module.agentUser.view.AgentNewsListActivity;
import com.sk.pritavex.module.agentUser.view.AgentNewsListFragment;
import com.sk.pritavex.module.agentUser.view.AgentVoteDetailActivity;
import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;
import com.sk.pritavex.module.login.model.LoginInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AgentContentTest {

    @Before
    public void setUp() {
        // Every test starts the backend again, then creates its own community named after a new
        // user's phone, so rows it looks for are not confused with other tests' data.
        TestSupport.startBackend();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void communitiesOfTheAreaAndTheirMembers() {
        Area area = Area.open();
        // Two followers join before the dashboard opens, so the users list already holds both;
        // other joins last, which is why it comes first once the order is descending.
        LoginInfo member = area.follower();
        LoginInfo other = area.follower();
        AgentManagerActivity dashboard = Agent.dashboard();

        // Menu position 0 opens the list of communities in the agent's area.
        AgentCommunityListActivity communities = TestSupport.open(AgentCommunityListActivity.class, menu(dashboard, 0));
        RecyclerView list = communities.findViewById(R.id.recycleview);
        View row = waitRow(list, area.communityName);
        AgentCommunityDetailActivity detail = TestSupport.open(AgentCommunityDetailActivity.class, click(row));
        assertEquals(area.communityName, TestSupport.text(detail, R.id.txt_name));
        // The address shown is the province, city and county text followed by the address field
        // that Area.open posts, which is why 深圳市南山区 appears twice.
        assertEquals("广东省深圳市南山区深圳市南山区", TestSupport.text(detail, R.id.txt_address));

        AgentCommunityQyActivity users = TestSupport.open(AgentCommunityQyActivity.class, menu(dashboard, 1));
        RecyclerView people = users.findViewById(R.id.recycler_view);
        // 升序 (checked at first) lists the older users first, 降序 the newest; 搜索 finds a part of a name.
        TestSupport.waitFor(() -> TestSupport.count(people) > 0);
        // In the ascending order member, who joined earlier, is ahead of other, so other cannot be
        // first.
        assertNotEquals(other.getNickname(), first(people));
        TestSupport.touch(users.findViewById(R.id.rbDown));
        TestSupport.waitFor(() -> other.getNickname().equals(first(people)));
        // substring(2) drops the first two characters of the nickname so the search is for a part
        // of it; for a six-character nickname it searches the last four.
        TestSupport.type(users, R.id.edit_search, member.getNickname().substring(2));
        // The search runs on the txt_cancel tap; the wait then needs exactly one row, the member,
        // so that part must not also match other's nickname.
        TestSupport.touch(users.findViewById(R.id.txt_cancel));
        TestSupport.waitFor(() -> TestSupport.count(people) == 1 && member.getNickname().equals(first(people)));
        AgentCommunityQyDetailActivity person = TestSupport.open(AgentCommunityQyDetailActivity.class, click(waitRow(people, member.getNickname())));
        assertEquals(member.getNickname(), TestSupport.text(person, R.id.tvNickname));
    }

    @Test
    public void eventsAreListedByStatusAndOpenTheirDetail() {
        Area area = Area.open();
        // Each title ends with the community name, so it is unique to this area.
        String event = "活动" + area.communityName, offline = "下线" + area.communityName, welfare = "福利" + area.communityName;
        area.activity(event, 1);
        area.activity(offline, 1);
        // Only offline is taken to status -1; event stays as posted and welfare is type 2, not 1.
        area.disable(offline, 1);
        area.activity(welfare, 2);
        AgentManagerActivity dashboard = Agent.dashboard();

        Intent intent = menu(dashboard, 3);
        // The events menu asks for type 1, the same activityType Area.activity used for event and
        // offline.
        assertEquals(1, intent.getIntExtra(AgentEventListActivity.KEY_TYPE, 0));
        AgentEventListActivity events = TestSupport.open(AgentEventListActivity.class, intent);
        assertEquals("活动管理", TestSupport.text(events, R.id.toolbar_title));
        // Tab 0 lists every status of type 1, so both events show while the type 2 welfare item
        // does not.
        RecyclerView all = list(events.fragments, 0);
        View row = waitRow(all, event);
        waitRow(all, offline);
        assertNull(row(all, welfare));
        // The other tabs load when chosen: 通过 (status 1) and 未通过 (-1).
        events.tabLayout.getTabAt(1).select();
        waitRow(list(events.fragments, 1), event);
        assertNull(row(list(events.fragments, 1), offline));
        // 待审核 (status 0), loaded before 未通过, lists neither.
        events.tabLayout.getTabAt(2).select();
        // Idling lets tab 2's load finish before tab 3 is chosen, so the later check on tab 2
        // reads loaded rows rather than a list that has not arrived.
        TestSupport.idle();
        events.tabLayout.getTabAt(3).select();
        waitRow(list(events.fragments, 3), offline);
        assertNull(row(list(events.fragments, 3), event));
        assertNull(row(list(events.fragments, 2), event));

        // The detail loads after the screen opens, so the title is waited for; the sponsor shown
        // is the community that published the event.
        AgentEventDetailActivity detail = TestSupport.open(AgentEventDetailActivity.class, click(row));
        TestSupport.waitFor(() -> event.equals(TestSupport.text(detail, R.id.tvTitle)));
        assertEquals(area.communityName, TestSupport.text(detail, R.id.tvSponsor));

        // Welfare is its own menu (type 2).
        AgentEventListActivity gifts = TestSupport.open(AgentEventListActivity.class, menu(dashboard, 5));
        // The same list class serves welfare; the title tells the two menus apart.
        assertEquals("福利管理", TestSupport.text(gifts, R.id.toolbar_title));
        waitRow(list(gifts.fragments, 0), welfare);
    }

    @Test
    public void goodsVotesAndNewsOpenTheirDetails() {
        Area area = Area.open();
        String goods = "商品" + area.communityName, vote = "投票" + area.communityName, news = "资讯" + area.communityName;
        String other = "资讯乙" + area.communityName;
        area.goods(goods);
        area.vote(vote);
        area.news(news);
        // A second article gives the first one's detail a recommended row to tap.
        area.news(other);
        AgentManagerActivity dashboard = Agent.dashboard();

        // Goods also open in AgentEventListActivity; the started intent is checked to point at the
        // goods detail.
        AgentEventListActivity shop = TestSupport.open(AgentEventListActivity.class, menu(dashboard, 2));
        Intent goodsDetail = click(waitRow(list(shop.fragments, 0), goods));
        assertEquals(AgentGoodsDetailActivity.class.getName(), goodsDetail.getComponent().getClassName());
        Activity goodsScreen = TestSupport.open(AgentGoodsDetailActivity.class, goodsDetail);
        // The whole window is searched because only the title text, not its view, is known; the
        // wait covers the detail's load.
        TestSupport.waitFor(() -> TestSupport.containing(goodsScreen.getWindow().getDecorView(), goods) != null);

        AgentEventListActivity votes = TestSupport.open(AgentEventListActivity.class, menu(dashboard, 7));
        assertEquals("投票管理", TestSupport.text(votes, R.id.toolbar_title));
        Activity voteScreen = TestSupport.open(AgentVoteDetailActivity.class, click(waitRow(list(votes.fragments, 0), vote)));
        TestSupport.waitFor(() -> TestSupport.containing(voteScreen.getWindow().getDecorView(), vote) != null);
        // The vote was posted with price "0", which the detail shows as 免费.
        assertEquals("免费", TestSupport.text(voteScreen, R.id.tv_price));

        AgentNewsListActivity infos = TestSupport.open(AgentNewsListActivity.class, menu(dashboard, 4));
        Activity newsScreen = TestSupport.open(AgentNewsDetailActivity.class, click(waitRow(list(infos.fragments, 0), news)));
        TestSupport.waitFor(() -> TestSupport.containing(newsScreen.getWindow().getDecorView(), news) != null);
        // A recommended row opens that news in place of this one: the first page is removed.
        Fragment first = TestSupport.fragment((FragmentActivity) newsScreen, AgentNewsDetailFragment.class);
        RecyclerView content = first.getView().findViewById(R.id.recycleview);
        // layOut runs on every poll so rows bound after the recommendations arrive become children
        // that containing can find.
        TestSupport.waitFor(() -> { TestSupport.layOut(content); return TestSupport.containing(content, other) != null; });
        View row = TestSupport.containing(content, other);
        while (row.getParent() != content) row = (View) row.getParent();
        TestSupport.click(row);
        android.support.v4.app.FragmentManager fm = ((FragmentActivity) newsScreen).getSupportFragmentManager();
        TestSupport.waitFor(() -> fm.getFragments().stream().anyMatch(f -> f instanceof AgentNewsDetailFragment && f != first));
        // Exactly one detail fragment remains, the new one, so the first page was replaced rather
        // than stacked under it.
        assertEquals(1, fm.getFragments().stream().filter(f -> f instanceof AgentNewsDetailFragment).count());

        // A start date picked for the news filter is cleared by the start date's own icon.
        AgentNewsListFragment filter = (AgentNewsListFragment) infos.fragments.get(0);
        // Tapping the start time opens a date dialog; confirming it fills the field and shows the
        // clear icon checked next.
        TestSupport.click(filter.tvStartTime);
        TestSupport.click(TestSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals(View.VISIBLE, filter.img_clear_start.getVisibility());
        TestSupport.click(filter.img_clear_start);
        assertEquals("", filter.tvStartTime.getText().toString());
    }

    /** The nickname the users list shows first. */
    private static String first(RecyclerView people) {
        // Reads item 0 from the adapter's data, not the first laid-out child; an empty list gives
        // "", which matches no nickname the waits compare with.
        Object row = ((BaseQuickAdapter<?, ?>) people.getAdapter()).getItem(0);
        return row == null ? "" : ((CommunityQyListBean.ListBean) row).getNickname();
    }

    /** Taps the dashboard's menu item and returns what it started. */
    private static Intent menu(AgentManagerActivity dashboard, int position) {
        RecyclerView menu = dashboard.findViewById(R.id.recyclerView);
        // findViewByPosition needs the menu laid out; Agent.dashboard has waited until item 0
        // showed its count.
        return click(menu.getLayoutManager().findViewByPosition(position));
    }

    private static Intent click(View view) {
        // Reading lastStarted first discards any earlier intent, so the one read after the tap is
        // this tap's own; if nothing started the assertion fails.
        TestSupport.lastStarted();
        TestSupport.click(view);
        Intent next = TestSupport.lastStarted();
        assertNotNull("nothing started", next);
        return next;
    }

    private static RecyclerView list(List<Fragment> pages, int index) {
        // A page's getView is null until its fragment view exists, which is why the tests select a
        // tab before reading its list.
        return pages.get(index).getView().findViewById(R.id.recycler_view);
    }

    /** Waits until the list shows a row with the text and returns that row. */
    private static View waitRow(RecyclerView list, String text) {
        // The row is searched again to return it, since the waited condition only keeps a boolean.
        TestSupport.waitFor(() -> row(list, text) != null);
        return row(list, text);
    }

    /** The row the list's adapter makes for the first item that shows the text (null if none). */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, String text) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A list with no adapter yet has no rows, and the loop returns null.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder;
            try {
                // Each position is bound into a new holder outside the RecyclerView's own
                // recycling, so rows not on screen are checked as well.
                holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            } catch (IllegalStateException shownAlready) {
                continue; // an empty or load-more row: one view the adapter keeps, not an item
            }
            adapter.bindViewHolder(holder, i);
            // Only the first matching item counts; later items with the same text are not looked
            // at.
            if (TestSupport.containing(holder.itemView, text) != null) return holder.itemView;
        }
        return null;
    }
}
