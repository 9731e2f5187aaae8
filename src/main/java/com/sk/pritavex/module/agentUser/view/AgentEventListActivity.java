/*
 * Shows a four-tab list screen for one management category, picked by an integer type read from
 * the launch intent. The type sets the toolbar title and which fragment class fills the pages.
 * Each page gets its own status code. A FragmentPagerAdapter serves the pages by index from the
 * fragments list and their labels from titles, so both must have the same length and the same
 * order.
 */
package com.sk.pritavex.module.agentUser.view;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.communityUser.view.ManagerInvitationFragment;

import java.util.ArrayList;

public class AgentEventListActivity extends BaseActivity {
    /**
     * Filled once in initEventAndData; the adapter reads it by index, so the entry at index i is
     * the page labelled titles[i].
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Four tab labels; the loop below and getPageTitle both index this array, so it must match the
     * number of fragments added.
     */
    public String titles[] = new String[]{
            "全部",
            "通过",
            "待审核",
            "未通过"
    };
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    public static final String KEY_TYPE = "TYPE";

    /**
     * Opens the screen with type 1, the same value initEventAndData falls back to when the extra
     * is missing.
     */
    public static void start(Context context) {
        start(context, 1);
    }
    public static void start(Context context, int activityType) {
        Intent starter = new Intent(context, AgentEventListActivity.class);
        starter.putExtra(KEY_TYPE, activityType);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mananer_album;
    }

    @Override
    public void initEventAndData() {
        // A missing extra gives 1, so starting without a type behaves like start(context).
        int activityType = getIntent().getIntExtra(KEY_TYPE, 1);
        // Stays empty for any type outside 1 to 6; such a type still falls through to the
        // event-list branch below and is passed on to those fragments.
        String toolbarTitle = "";
        if (activityType == 1) {
            toolbarTitle = "活动管理";
        } else if (activityType == 2) {
            toolbarTitle = "福利管理";
        } else if (activityType == 3) {
            toolbarTitle = "服务管理";
        } else if (activityType == 4) {
            toolbarTitle = "邀请管理";
        } else if (activityType == 5) {
            toolbarTitle = "投票管理";
        } else if (activityType == 6) {
            toolbarTitle = "商品管理";
        }
        setToolBar(toolbarTitle,true);
        // Each branch adds four pages in tab order. Invitation pages get codes 9, 1, 0, 2; vote
        // and event pages get 2, 1, 0, -1.
        if (activityType == 4) {
            fragments.add(ManagerInvitationFragment.newInstance(9));
            fragments.add(ManagerInvitationFragment.newInstance(1));
            fragments.add(ManagerInvitationFragment.newInstance(0));
            fragments.add(ManagerInvitationFragment.newInstance(2));
        } else if (activityType == 5) {
            fragments.add(AgentVoteListFragment.newInstance(2));
            fragments.add(AgentVoteListFragment.newInstance(1));
            fragments.add(AgentVoteListFragment.newInstance(0));
            fragments.add(AgentVoteListFragment.newInstance(-1));
        } else {
            fragments.add(AgentEventListFragment.newInstance(2,activityType));
            fragments.add(AgentEventListFragment.newInstance(1,activityType));
            fragments.add(AgentEventListFragment.newInstance(0,activityType));
            fragments.add(AgentEventListFragment.newInstance(-1,activityType));
        }

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab().setText(titles[i]);
            tabLayout.addTab(tab);
        }
        // Passing false means the tabs are not rebuilt later when the adapter's data changes.
        tabLayout.setupWithViewPager(viewPager,false);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

        });
        // With a limit of 4 and four pages, every page stays alive once created, so swiping
        // between tabs does not rebuild them or reload their lists.
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount());
    }
}
