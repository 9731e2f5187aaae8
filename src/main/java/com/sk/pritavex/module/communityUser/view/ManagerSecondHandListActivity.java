/*
 * Hosts three ManagerSecondHandListFragment pages in a ViewPager under a TabLayout, with status
 * values 0, 1 and -1. The fragments list and titles array are matched by index, so entry i of each
 * makes up one tab page.
 */
package com.sk.pritavex.module.communityUser.view;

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

public class ManagerSecondHandListActivity extends BaseActivity {


    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public ArrayList<Fragment> fragments = new ArrayList<>();
    public String[] titles = {"全部", "上线", "下线"};


    /**
     * Opens the screen from any Context without extras, since each page's status is fixed in
     * initEventAndData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ManagerSecondHandListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mananer_album;
    }

    @Override
    public void initEventAndData() {
        setToolBar("闲置管理",true);

        // The order must match titles: 全部 gets status 0, 上线 1 and 下线 -1.
        fragments.add(ManagerSecondHandListFragment.newInstance(0));
        fragments.add(ManagerSecondHandListFragment.newInstance(1));
        fragments.add(ManagerSecondHandListFragment.newInstance(-1));

        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }

        // titles also feeds getPageTitle, so the tab labels are the same whichever way TabLayout
        // fills its tabs.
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

        // The limit equals the tab count (3), so no page is destroyed while switching and each
        // fragment keeps its own filter and loaded list.
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount());
    }
}
