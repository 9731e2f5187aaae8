/*
 * Shows the user's collected items across eight tabs, with one CollectionFragment per category in
 * a ViewPager linked to a TabLayout. The pager adapter reads fragments and titles by the same
 * position. Both lists must therefore keep the same order and length, or a tab would be labelled
 * with another category's name.
 */
package com.sk.pritavex.module.mine.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Window;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import app.common.util.StatusBarUtils;

import java.util.ArrayList;

public class CollectionActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * titles[i] labels the page built from fragments.get(i), so the order here must match the
     * newInstance calls below.
     */
    public String[] titles = new String[]{"商品", "活动", "服务", "福利", "资讯", "闲置", "投票", "抽奖"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_collection;
    }

    @Override
    public void initEventAndData() {
        initToolBar("我的收藏");
        // Each string becomes that page's "type" argument, and CollectionFragment later uses it as
        // the category filter.
        fragments.add(CollectionFragment.newInstance("shoping"));
        fragments.add(CollectionFragment.newInstance("activity"));
        fragments.add(CollectionFragment.newInstance("fuwu"));
        fragments.add(CollectionFragment.newInstance("fuli"));
        fragments.add(CollectionFragment.newInstance("info"));
        fragments.add(CollectionFragment.newInstance("goods"));
        fragments.add(CollectionFragment.newInstance("vote"));
        fragments.add(CollectionFragment.newInstance("draw"));
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tablayout.newTab();
            tab.setText(titles[i]);
            tablayout.addTab(tab);
        }
        tablayout.setupWithViewPager(viewpager, false);

        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // Tab labels come from this method once the adapter is attached to the linked pager.
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The limit equals the tab count, 8 here, so every page stays alive and switching tabs
        // does not rebuild and reload a page.
        viewpager.setOffscreenPageLimit(tablayout.getTabCount());
    }
}
