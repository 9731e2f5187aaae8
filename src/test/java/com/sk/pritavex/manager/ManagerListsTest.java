package com.sk.pritavex.manager;

import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.communityUser.adapter.CommunityMenuAdapter;
import com.sk.pritavex.module.communityUser.view.CommunityManagerActivity;
import com.sk.pritavex.module.communityUser.view.ManagerEventDetailActivity;
import com.sk.pritavex.module.communityUser.view.ManagerEventListActivity;
import com.sk.pritavex.module.communityUser.view.ManagerEventListFragment;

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

    /** The list page of a tab (0 all, 1 passed, 2 pending, 3 refused), once it shows that many rows. */
    private static ManagerEventListFragment tab(Intent listIntent, int index, int rows) {
        ManagerEventListActivity list = Owner.open(ManagerEventListActivity.class, listIntent);
        list.tabLayout.getTabAt(index).select();
        ManagerEventListFragment page = (ManagerEventListFragment) list.fragments.get(index);
        TestSupport.waitFor(() -> page.mAdapter != null && page.mAdapter.getData().size() == rows);
        return page;
    }
}
