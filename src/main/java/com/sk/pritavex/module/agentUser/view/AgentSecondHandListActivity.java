/*
 * Hosts three pages of second-hand item lists in tabs, one page per status value. Each page is a
 * fragment created with its status, and a pager adapter serves the fragments and their titles by
 * position.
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

import java.util.ArrayList;

public class AgentSecondHandListActivity extends BaseActivity {

    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Titles share positions with fragments: positions 0, 1 and 2 pair each title with status 0, 1
     * and -1.
     */
    public String[] titles = {"全部", "上线", "下线"};


    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;


    /**
     * Opens this screen from any context with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AgentSecondHandListActivity.class);

        context.startActivity(starter);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_mananer_album;
    }

    @Override
    public void initEventAndData() {

        setToolBar("闲置管理", true);
        // The order must match titles, because getItem and getPageTitle index both lists by the
        // same position.
        fragments.add(AgentSecondHandListFragment.newInstance(0));
        fragments.add(AgentSecondHandListFragment.newInstance(1));
        fragments.add(AgentSecondHandListFragment.newInstance(-1));
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.setupWithViewPager(viewPager, false);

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
        // The limit equals the tab count, three here, so every page fragment stays created while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount());


    }


}
