/*
 * Tabbed album list screen that holds three AlbumListFragment pages built with status values 0, 1
 * and -1. Each page is labelled by the entry in titles at the same index. The static start method
 * launches it from any Context.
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

public class AlbumListActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, AlbumListActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Order must match the fragments added below, since getPageTitle uses the same position for
     * both lists.
     */
    public String[] titles = {"不限", "上线", "下线"};

    @Override
    public int getLayout() {
        return R.layout.activity_mananer_album;
    }

    @Override
    public void initEventAndData() {
        setToolBar("相册列表", true);

        // Status arguments 0, 1 and -1 pair with titles indexes 0, 1 and 2.
        fragments.add(AlbumListFragment.newInstance(0));
        fragments.add(AlbumListFragment.newInstance(1));
        fragments.add(AlbumListFragment.newInstance(-1));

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
        // The limit equals the tab count, 3, so all three pages stay alive and switching tabs does
        // not rebuild a page or repeat its first load.
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount());
    }
}
