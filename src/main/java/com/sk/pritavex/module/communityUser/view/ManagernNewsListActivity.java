/*
 * Lists news items for management in four tabs, each a ManagerNewsListFragment for one status
 * code. The pager setup matches the winners list: fragments are built up front, titles serve as
 * labels and every tab is kept alive.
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

public class ManagernNewsListActivity extends BaseActivity {


    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The indexes line up with the fragments added below: 全部 → 2, 通过 → 1, 待审核 → 0, 未通过 → -1.
     */
    public String[] titles = new String[]{"全部", "通过", "待审核", "未通过"};

    public static void start(Context context) {
        Intent starter = new Intent(context, ManagernNewsListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mananer_album;
    }

    @Override
    public void initEventAndData() {
        setToolBar("资讯管理", true);
        // The order must match titles, since the adapter pairs fragments.get(p) with titles[p].
        fragments.add(ManagerNewsListFragment.newInstance(2));
        fragments.add(ManagerNewsListFragment.newInstance(1));
        fragments.add(ManagerNewsListFragment.newInstance(0));
        fragments.add(ManagerNewsListFragment.newInstance(-1));
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        tabLayout.setupWithViewPager(viewPager, false);
        // The offscreen limit set after this uses the tab count, 4 here, so all pages stay in
        // memory and keep their loaded lists across tab switches.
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
        // 设置缓存页面数
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount());
    }


}
