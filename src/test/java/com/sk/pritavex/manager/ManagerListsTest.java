package com.sk.pritavex.manager;

import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.communityUser.adapter.CommunityMenuAdapter;
import com.sk.pritavex.module.communityUser.view.CommunityManagerActivity;
import com.sk.pritavex.module.communityUser.view.ManagerEventDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerEventListActivity;
import com.sk.pritavex.module.communityUser.view.ManagerEventListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerGoodsDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerVoteDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerZhuanPanDetailActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.support.v7.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ManagerListsTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void eventsAreListedByStatusAndDisabledThenDeletedFromTheirDetail() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        Owner.freeActivity("徒步");
        RecyclerView menu = dashboard.findViewById(R.id.recyclerView);
        Intent listIntent = Owner.tap((CommunityMenuAdapter) menu.getAdapter(), menu, 1);
        assertEquals(1, listIntent.getIntExtra(ManagerEventListActivity.KEY_TYPE, 0));

        ManagerEventListFragment all = tab(listIntent, 0, 1);
        Intent detail = Owner.tap(all.mAdapter, all.recycleview, 0);
        ManagerEventDetailActivity screen = Owner.open(ManagerEventDetailActivity.class, detail);
        TestSupport.waitFor(() -> "徒步".equals(Owner.text(screen, R.id.tvTitle)));

        Owner.click(screen, R.id.tvDisable);
        Owner.confirm();
        TestSupport.waitFor(screen::isFinishing);
        tab(listIntent, 3, 1);

        ManagerEventDetailActivity again = Owner.open(ManagerEventDetailActivity.class, detail);
        TestSupport.waitFor(() -> "徒步".equals(Owner.text(again, R.id.tvTitle)));
        Owner.click(again, R.id.tvDelete);
        Owner.confirm();
        TestSupport.waitFor(again::isFinishing);
        tab(listIntent, 0, 0);
    }

    @Test
    public void goodsLotteriesVotesAndInvitationsAreListedByStatusAndManagedFromTheirDetails() {
        Owner owner = Owner.paid();
        Owner.unpaid(owner.inviteNo);
        CommunityManagerActivity dashboard = owner.dashboard();
        Map<String, Object> goods = item("五常大米");
        goods.put("ticket", "[{\"name\":\"5斤\",\"num\":\"10\",\"price\":\"39\",\"buy_limit\":\"0\",\"include_people\":\"1\"}]");
        goods.put("pickupPhone", "13900000000");
        assertTrue(TestSupport.api().submitMapRequestL(goods).blockingFirst().isSuccess());
        Map<String, Object> draw = item("大转盘");
        draw.put("prize", "[{\"title\":\"雨伞\",\"total_num\":\"3\",\"gailv\":\"10\",\"receivingType\":\"1\"}]");
        assertTrue(TestSupport.api().submitMapRequestK(draw).blockingFirst().isSuccess());
        assertTrue(TestSupport.api().submitMapRequestM(item("最美楼道")).blockingFirst().isSuccess());

        // Goods: disabled from the detail, they move to the refused tab.
        Intent goodsList = Owner.menu(dashboard, 0);
        Intent goodsDetail = Owner.tapFirst(Owner.page(Owner.open(ManagerEventListActivity.class, goodsList), 0, 1));
        Owner.act(Owner.open(ManagerGoodsDetailActivity.class, goodsDetail), R.id.tvDisable, true);
        Owner.page(Owner.open(ManagerEventListActivity.class, goodsList), 3, 1);
        // Lottery: deleted from the detail.
        Intent draws = Owner.menu(dashboard, 14);
        Intent drawDetail = Owner.tapFirst(Owner.page(Owner.open(ManagerEventListActivity.class, draws), 0, 1));
        Owner.act(Owner.open(ManagerZhuanPanDetailActivity.class, drawDetail), R.id.tvDelete, true);
        Owner.page(Owner.open(ManagerEventListActivity.class, draws), 0, 0);
        // Vote: disabled from the detail.
        Intent votes = Owner.menu(dashboard, 13);
        Intent voteDetail = Owner.tapFirst(Owner.page(Owner.open(ManagerEventListActivity.class, votes), 0, 1));
        Owner.act(Owner.open(ManagerVoteDetailActivity.class, voteDetail), R.id.tvDisable, true);
        Owner.page(Owner.open(ManagerEventListActivity.class, votes), 3, 1);
        // Invitations: the community that applied with this owner's code, not yet opened.
        Intent invites = Owner.menu(dashboard, 12);
        Owner.page(Owner.open(ManagerEventListActivity.class, invites), 0, 1);
        Owner.page(Owner.open(ManagerEventListActivity.class, invites), 1, 0);
        Owner.page(Owner.open(ManagerEventListActivity.class, invites), 2, 1);
    }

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
    private static ManagerEventListFragment tab(Intent listIntent, int index, int rows) {
        ManagerEventListActivity list = Owner.open(ManagerEventListActivity.class, listIntent);
        list.tabLayout.getTabAt(index).select();
        ManagerEventListFragment page = (ManagerEventListFragment) list.fragments.get(index);
        TestSupport.waitFor(() -> page.mAdapter != null && page.mAdapter.getData().size() == rows);
        return page;
    }
}
