/*
 * Robolectric tests of a community manager's vote and lucky-draw screens. Each test creates an
 * item through the API, starting from a timed() base map, and opens it from a tab of the event
 * list that a dashboard menu row starts. It then records a resident's action through the API and
 * follows the list rows into detail screens to check what they show. Owner's reflective helpers
 * select tabs, wait for an exact row count and tap rows past any header, each returning the intent
 * the tap started.
 */
package com.sk.pritavex.manager;

import android.content.Intent;
import android.view.View;

import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.communityUser.model.ZhongJiangListBean;
import com.sk.pritavex.module.communityUser.view.CommunityManagerActivity;
import com.sk.pritavex.module.communityUser.view.CommunityManagerVotePlayerActivity;
import com.sk.pritavex.module.communityUser.view.CommunityManagerVotePlayerFragment;
import com.sk.pritavex.module.communityUser.view.CommunityZhongJiangDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManageZhongJiangListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerEventListActivity;
import com.sk.pritavex.module.communityUser.view.ManagerEventListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerVoteDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerVoteListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerVotePlayerDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerZhongJiangActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ManagerVotesAndDrawsTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test has the backend TestSupport starts before any
        // screen or API call.
        TestSupport.startBackend();
    }

    @Test
    public void aContestantIsApprovedFromTheVotesSignUps() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        // timed() supplies the shared fields, and the vote adds a zero price, a zero limit and a
        // sign-up time.
        Map<String, Object> vote = timed("最美阳台");
        vote.put("price", "0");
        vote.put("limitCount", "0");
        vote.put("signTime", "2099-01-01 10:00:00");
        assertTrue(TestSupport.api().submitMapRequestM(vote).blockingFirst().isSuccess());
        // Menu row 13 opens the event list, whose first tab is cast to a vote list; page() waits
        // until that tab shows exactly one row.
        ManagerEventListActivity votes = TestSupport.open(ManagerEventListActivity.class, Owner.menu(dashboard, 13));
        ManagerVoteListFragment all = (ManagerVoteListFragment) Owner.page(votes, 0, 1);
        // With exactly one row listed, the first row's id is the vote just created.
        int voteId = ((com.sk.pritavex.module.communityUser.model.ManagerVoteListBean.ListBean) all.mAdapter.getData().get(0)).getId();
        // A resident signs up.
        Map<String, Object> sign = new HashMap<>();
        sign.put("voteId", voteId);
        sign.put("realname", "张三");
        sign.put("sex", 1);
        sign.put("introduction", "我家阳台");
        // The sign-up goes through the API with the vote id, a name, a sex value and an
        // introduction.
        assertTrue(TestSupport.api().joinResult(sign).blockingFirst().isSuccess());

        // tapFirst taps row 0, offset by the adapter's header rows, and returns the intent that
        // opened the vote detail.
        ManagerVoteDetailActivity detail = TestSupport.open(ManagerVoteDetailActivity.class, Owner.tapFirst(all));
        TestSupport.waitFor(() -> "最美阳台".equals(TestSupport.text(detail, R.id.tvTitle)));
        // The contestants list is the fragment hosted by the screen that txt_people starts; it
        // must hold exactly the one sign-up.
        CommunityManagerVotePlayerFragment players = TestSupport.hosted(TestSupport.open(CommunityManagerVotePlayerActivity.class, Owner.click(detail, R.id.txt_people)));
        TestSupport.waitFor(() -> players.adapter != null && players.adapter.getData().size() == 1);
        ManagerVotePlayerDetailActivity player = TestSupport.open(ManagerVotePlayerDetailActivity.class, Owner.tap(players.adapter, players.recyclerView, 0));
        TestSupport.waitFor(() -> "张三".equals(TestSupport.text(player, R.id.txt_name)));
        // 张三 gave no address: none shows.
        assertEquals("", TestSupport.text(player, R.id.txt_address));
        // Before approval, the bottom bar that holds the approve and refuse actions shows.
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_bottom).getVisibility());
        Owner.click(player, R.id.txt_allow);
        // Once approved, the approve and refuse buttons go with the bottom bar.
        TestSupport.waitFor(() -> player.findViewById(R.id.ll_bottom).getVisibility() == View.GONE && !player.findViewById(R.id.txt_allow).isShown());
    }

    @Test
    public void aWinnerIsListedWithThePrizeAndItsShipping() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        Map<String, Object> draw = timed("幸运转盘");
        draw.put("dayNum", 1);
        // The single prize is sent as a JSON array string, with a total of 5 and a gailv of 100.
        draw.put("prize", "[{\"title\":\"电饭煲\",\"pic\":\"p.jpg\",\"content\":\"一台\",\"total_num\":\"5\",\"gailv\":\"100\",\"receivingType\":\"1\"}]");
        assertTrue(TestSupport.api().submitMapRequestK(draw).blockingFirst().isSuccess());
        // Menu row 14 opens the same event list activity, here holding the draw list; page() waits
        // for exactly one row.
        ManagerEventListActivity draws = TestSupport.open(ManagerEventListActivity.class, Owner.menu(dashboard, 14));
        ManagerEventListFragment all = (ManagerEventListFragment) Owner.page(draws, 0, 1);
        // This list bean carries its id as a string, so it is parsed before the API calls.
        int drawId = Integer.parseInt(((com.sk.pritavex.module.communityUser.model.ManagerEventListBean.ListBean) all.mAdapter.getData().get(0)).getId());
        // A resident spins and wins (the only prize has a 100% chance); another wins and claims it for pick-up.
        assertTrue(TestSupport.api().getMyPrize(drawId).blockingFirst().isSuccess());
        // The claimant's nickname is kept because the claimed tab must list exactly that user.
        String claimant = TestSupport.newUser().getNickname();
        assertTrue(TestSupport.api().getMyPrize(drawId).blockingFirst().isSuccess());
        assertTrue(TestSupport.api().exchangePrize(1, drawId, 2, 0).blockingFirst().isSuccess());

        // Clearing the last started intent, as Owner.click does, means the next read returns only
        // what the order button starts.
        TestSupport.lastStarted();
        // The order button sits on the first data row, found after the header rows.
        all.recycleview.findViewHolderForAdapterPosition(all.mAdapter.getHeaderLayoutCount()).itemView.findViewById(R.id.tvOrder).performClick();
        TestSupport.waitFor(() -> true);
        Intent winnersIntent = TestSupport.lastStarted();
        ManagerZhongJiangActivity tabs = TestSupport.open(ManagerZhongJiangActivity.class, winnersIntent);
        // 全部, 已领 (the claimant) and 未领.
        assertEquals(claimant, ((ZhongJiangListBean.ListBean) Owner.adapter(Owner.page(tabs, 1, 1)).getData().get(0)).getNickname());
        // Tab 2 must also hold exactly one row: the winner who did not claim.
        Owner.page(tabs, 2, 1);
        // Tab 0 lists both winners, so it waits for two rows.
        ManageZhongJiangListFragment winners = (ManageZhongJiangListFragment) Owner.page(tabs, 0, 2);
        CommunityZhongJiangDetailActivity won = TestSupport.open(CommunityZhongJiangDetailActivity.class, Owner.tapFirst(winners));
        // The detail shows the prize title, the draw's title and the shipping state of the winner
        // tapped.
        TestSupport.waitFor(() -> "电饭煲".equals(TestSupport.text(won, R.id.txt_1)));
        assertEquals("幸运转盘", TestSupport.text(won, R.id.txt_2));
        assertEquals("未发货", TestSupport.text(won, R.id.txt_6));
    }

    /** An item running from yesterday to far ahead, with a picture and a detail. */
    private static Map<String, Object> timed(String title) {
        // Each call builds a new map, so tests can add their own fields without touching another
        // test's map.
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("pic", "pic.jpg");
        map.put("content", "<p>" + title + "</p>");
        map.put("startTime", "2020-01-01 10:00:00");
        map.put("endTime", "2099-01-03 10:00:00");
        map.put("onlyFirends", 0);
        return map;
    }
}
