/*
 * Covers the manager's lists, which are split into status tabs. One test handles events and
 * services; the other handles goods, lotteries, votes and invitations. Items are created through
 * the API or the Communities helpers, then opened from a tab and disabled or deleted on their
 * detail screen. The test then checks that each item has moved to the refused tab or left the
 * list. The tab helper opens the list screen from a dashboard menu intent and returns one tab's
 * page once it shows the expected rows; item builds the fields shared by posted items.
 */
package com.sk.pritavex.manager;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.sk.pritavex.Communities;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;
import com.sk.pritavex.module.communityUser.view.CommunityAddZhuanPanActivity;
import com.sk.pritavex.module.communityUser.view.CommunityManagerActivity;
import com.sk.pritavex.module.communityUser.view.ManagerEventDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerEventListActivity;
import com.sk.pritavex.module.communityUser.view.ManagerEventListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerGoodsDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerVoteDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerZhuanPanDetailActivity;
import com.sk.pritavex.module.manage.view.OrderListActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagerListsTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void eventsAreListedByStatusAndDisabledThenDeletedFromTheirDetail() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        // Two items of types 1 and 3; the first must show on the type-1 events list opened below,
        // the second on the services list.
        Communities.publishActivity("徒步", 1, "0");
        Communities.publishActivity("义诊", 3, "0");
        // A service opens from 服务管理 as one.
        ManagerEventDetailActivity service = TestSupport.open(ManagerEventDetailActivity.class, Owner.tapFirst(tab(Owner.menu(dashboard, 3), 0, 1)));
        assertEquals("服务详情", TestSupport.text(service, R.id.toolbar_title));
        Intent listIntent = Owner.menu(dashboard, 1);
        // The events entry passes type 1 to the list screen, the type of the item published first.
        assertEquals(1, listIntent.getIntExtra(ManagerEventListActivity.KEY_TYPE, 0));

        Intent detail = Owner.tapFirst(tab(listIntent, 0, 1));
        ManagerEventDetailActivity screen = TestSupport.open(ManagerEventDetailActivity.class, detail);
        TestSupport.waitFor(() -> "徒步".equals(TestSupport.text(screen, R.id.tvTitle)));
        // Disabled, the event must show as the one row of the refused tab (3).
        Owner.act(screen, R.id.tvDisable, true);
        tab(listIntent, 3, 1);
        // Nothing waits for review: 待审核 (status 0) lists none, read once 未通过, loaded after it, shows its row.
        ManagerEventListActivity statuses = TestSupport.open(ManagerEventListActivity.class, listIntent);
        // The pending page is read first with 0 rows; tab 3 is then loaded on the same screen, and
        // the pending page must still be empty afterwards.
        Fragment pending = Owner.page(statuses, 2, 0);
        Owner.page(statuses, 3, 1);
        assertEquals(0, Owner.adapter(pending).getData().size());

        ManagerEventDetailActivity again = TestSupport.open(ManagerEventDetailActivity.class, detail);
        TestSupport.waitFor(() -> "徒步".equals(TestSupport.text(again, R.id.tvTitle)));
        // Deleted, the event leaves the all tab, which must then have no rows.
        Owner.act(again, R.id.tvDelete, true);
        tab(listIntent, 0, 0);
    }

    @Test
    public void goodsLotteriesVotesAndInvitationsAreListedByStatusAndManagedFromTheirDetails() {
        Owner owner = Owner.paid();
        // Two communities apply with this owner's invite code, and only the second pays its
        // renewal; these are the invitations checked at the end.
        Owner.unpaid(owner.inviteNo);
        Communities.payRenewal(Owner.unpaid(owner.inviteNo).phone, Owner.PASSWORD);
        CommunityManagerActivity dashboard = owner.dashboard();
        Map<String, Object> goods = item("五常大米");
        // A single ticket line of 10 at 39 each; the purchase below pays the same 39.
        goods.put("ticket", "[{\"name\":\"5斤\",\"num\":\"10\",\"price\":\"39\",\"buy_limit\":\"0\",\"include_people\":\"1\"}]");
        goods.put("pickupPhone", "13900000000");
        // Unlike the other items built here, the goods are posted without dayNum.
        goods.remove("dayNum");
        assertTrue(TestSupport.api().submitMapRequestL(goods).blockingFirst().isSuccess());
        Map<String, Object> draw = item("大转盘");
        // One prize line for the lottery.
        draw.put("prize", "[{\"title\":\"雨伞\",\"total_num\":\"3\",\"gailv\":\"10\",\"receivingType\":\"1\"}]");
        assertTrue(TestSupport.api().submitMapRequestK(draw).blockingFirst().isSuccess());
        assertTrue(TestSupport.api().submitMapRequestM(item("最美楼道")).blockingFirst().isSuccess());

        // Goods: disabled from the detail, they move to the refused tab.
        Intent goodsList = Owner.menu(dashboard, 0);
        // Its 订单 lists the orders of that item only, not those of an activity.
        Fragment goodsRows = tab(goodsList, 0, 1);
        // The same resident also signs up for an activity, so the goods order list can be shown to
        // leave that order out.
        int walk = Communities.publishActivity("徒步", 1, "0");
        TestSupport.newUser();
        // The goods id is read from the first row of the passed tab and parsed from its string
        // form.
        String bought = Communities.buy(Integer.parseInt(((ManagerEventListBean.ListBean) Owner.adapter(goodsRows).getData().get(0)).getId()), "39");
        Communities.signUp(walk, 1, "0");
        // The goods order is cancelled before payment; the activity sign-up stays.
        TestSupport.ok(TestSupport.api().cancelOrder(bought));
        // Uses up earlier starts, so the lastStarted after the touch yields the order list's
        // intent.
        TestSupport.lastStarted();
        TestSupport.touch(((ManagerEventListFragment) goodsRows).recycleview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvOrder));
        OrderListActivity orders = TestSupport.open(OrderListActivity.class, TestSupport.lastStarted());
        // Only the goods order is listed, not the activity sign-up.
        TestSupport.waitFor(() -> orders.mAdapter.getData().size() == 1);
        // Cancelled before paying, the order is not among those 待支付 (订单状态's third choice).
        TestSupport.waitFor(() -> orders.expandpop.getChildCount() == 2);
        TestSupport.click(orders.expandpop.getChildAt(1));
        // The application's shadow keeps the latest popup window, whose content is the state list.
        android.widget.ListView states = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Picks position 2; the one cancelled order must then leave the list empty.
        states.performItemClick(states.getChildAt(2), 2, 2);
        TestSupport.waitFor(() -> orders.mAdapter.getData().isEmpty());
        Intent goodsDetail = Owner.tapFirst(tab(goodsList, 0, 1));
        Owner.act(TestSupport.open(ManagerGoodsDetailActivity.class, goodsDetail), R.id.tvDisable, true);
        // Disabled, the goods must show in the refused tab.
        tab(goodsList, 3, 1);
        // Lottery: 编辑 opens its form with its prize set (in a new process: nothing cached); deleted from the detail.
        Intent draws = Owner.menu(dashboard, 14);
        ManagerZhuanPanDetailActivity drawScreen = TestSupport.open(ManagerZhuanPanDetailActivity.class, Owner.tapFirst(tab(draws, 0, 1)));
        TestSupport.waitFor(() -> "大转盘".equals(TestSupport.text(drawScreen, R.id.tvTitle)));
        // Clearing AppUtils.cache makes the form load the lottery again rather than reuse what the
        // detail screen loaded.
        app.common.util.AppUtils.cache.clear();
        CommunityAddZhuanPanActivity drawForm = TestSupport.open(CommunityAddZhuanPanActivity.class, Owner.click(drawScreen, R.id.tvEdit));
        TestSupport.waitFor(() -> "大转盘".equals(TestSupport.text(drawForm, R.id.ed_huodong)));
        // The prize field's hint shows that the prize set was loaded with the lottery.
        assertEquals("已设置", ((android.widget.TextView) drawForm.findViewById(R.id.txt_jiangpin)).getHint().toString());
        // A new start time alone is checked against the loaded end (2099).
        Owner.pickTime(drawForm, R.id.rl_huodong_start_time);
        Owner.act(drawForm, R.id.txt_menu, true);
        // The detail screen opened earlier is still in use; deleting from it empties the all tab.
        Owner.act(drawScreen, R.id.tvDelete, true);
        tab(draws, 0, 0);
        // Vote: disabled from the detail.
        Intent votes = Owner.menu(dashboard, 13);
        Intent voteDetail = Owner.tapFirst(tab(votes, 0, 1));
        Owner.act(TestSupport.open(ManagerVoteDetailActivity.class, voteDetail), R.id.tvDisable, true);
        // Disabled, the vote must show as the one row of the refused tab.
        tab(votes, 3, 1);
        // Invitations: the communities that applied with this owner's code, one opened, one not yet.
        Intent invites = Owner.menu(dashboard, 12);
        // Both invited communities show in tab 0, and tabs 1 and 2 hold one each.
        tab(invites, 0, 2);
        tab(invites, 1, 1);
        tab(invites, 2, 1);
    }

    /**
     * Builds the fields shared by goods, lotteries and votes: the start lies in the past while
     * sign-up and end lie far ahead, so the item is running. Callers add or remove fields for each
     * type.
     */
    private static Map<String, Object> item(String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("pic", "pic.jpg");
        map.put("content", "<p>" + title + "</p>");
        map.put("signTime", "2099-01-01 10:00:00");
        map.put("startTime", "2020-01-01 10:00:00");
        map.put("endTime", "2099-01-03 10:00:00");
        map.put("dayNum", 1);
        return map;
    }

    /** The list page of a tab (0 all, 1 passed, 2 pending, 3 refused), once it shows that many rows. */
    private static Fragment tab(Intent listIntent, int index, int rows) {
        // Each call opens a new list screen from the same intent, so the tab shows the server's
        // current state.
        return Owner.page(TestSupport.open(ManagerEventListActivity.class, listIntent), index, rows);
    }
}
