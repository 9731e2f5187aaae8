/*
 * Shows the winners list for one draw as three swipeable tabs. Each tab is a
 * ManageZhongJiangListFragment built with the same drawId and a different type code. The draw id
 * comes in as an intent extra from start and is read once in initEventAndData. The pager adapter
 * then serves the prebuilt fragments list and uses the titles array for the tab labels.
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

public class ManagerZhongJiangActivity extends BaseActivity {


    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * Read from the "drawId" extra. It is 0 when the extra is absent, which differs from the 1
     * that the one-argument start passes.
     */
    public int drawId;

    public ArrayList<Fragment> fragments = new ArrayList<>();
    public String[] titles = new String[]{"全部", "已领", "未领"};

    /**
     * Convenience launcher that opens draw 1.
     */
    public static void start(Context context) {
        start(context, 1);
    }

    public static void start(Context context, int drawId) {
        Intent starter = new Intent(context, ManagerZhongJiangActivity.class);
        starter.putExtra("drawId", drawId);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mananer_album;
    }

    @Override
    public void initEventAndData() {
        setToolBar("中奖列表", true);
        drawId = getIntent().getIntExtra("drawId", 0);
        // Fragments are added in the same order as titles, so position p pairs titles[p] with the
        // type passed here: tab 0 gets type 0, tab 1 gets type 2 and tab 2 gets type 1. Reordering
        // only one of the two lists mislabels the tabs.
        fragments.add(ManageZhongJiangListFragment.newInstance(0, drawId));
        fragments.add(ManageZhongJiangListFragment.newInstance(2, drawId));
        fragments.add(ManageZhongJiangListFragment.newInstance(1, drawId));
        for (String s : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(s));
        }

        // The tab layout is linked before the adapter exists and follows the adapter set on the
        // next line. With autoRefresh false, later data-set changes on that adapter do not rebuild
        // the tabs.
        tabLayout.setupWithViewPager(viewPager, false);
        // All three fragments are created up front and held in fragments, so getItem only hands
        // them out. The offscreen limit set afterwards equals the tab count of 3, which keeps
        // every page alive when switching tabs.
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
