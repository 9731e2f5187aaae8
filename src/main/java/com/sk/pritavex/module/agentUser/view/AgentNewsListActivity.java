/*
 * Presents news items in four tabs, each backed by an AgentNewsListFragment created with a status
 * code. The pager adapter serves the prebuilt fragments and takes page titles from the titles
 * array, pairing them by position. All four pages are kept alive off screen.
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

public class AgentNewsListActivity extends BaseActivity {


    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Entries line up by index with the fragments added in initEventAndData, which are created
     * with codes 2, 1, 0 and -1 in that order.
     */
    public String[] titles = {"全部", "通过", "待审核", "未通过"};


    public static void start(Context context) {
        Intent starter = new Intent(context, AgentNewsListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mananer_album;
    }

    @Override
    public void initEventAndData() {
        setToolBar("资讯管理", true);
        // The fragments list must stay the same length as titles. getCount uses the list size
        // while getPageTitle indexes the array, so a longer list would make getPageTitle overflow
        // the array.
        fragments.add(AgentNewsListFragment.newInstance(2));
        fragments.add(AgentNewsListFragment.newInstance(1));
        fragments.add(AgentNewsListFragment.newInstance(0));
        fragments.add(AgentNewsListFragment.newInstance(-1));

        // getPageTitle reads the same array, so the labels stay the same whichever path fills the
        // tabs.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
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

        // A limit equal to the tab count, here 4, keeps every page alive, so switching tabs does
        // not rebuild the other fragments' views.
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount());
    }
}
