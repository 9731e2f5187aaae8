/*
 * Hosts two MyJoinFragment pages, built with arguments 1 and 2, as tabs titled "活动" and "投票" over
 * a ViewPager. The pages are created once in initEventAndData and held in fragments; the pager
 * adapter serves them by index, and the titles array supplies the tab labels.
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

public class MyJoinActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public ArrayList<Fragment> fragments = new ArrayList<>();

    public String[] titles = {"活动", "投票"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is set, so this call
        // comes before super.onCreate.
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
        initToolBar("我的参与");

        // The list order must match titles: index 0 is "活动" and index 1 is "投票".
        fragments.add(MyJoinFragment.newInstance(1));
        fragments.add(MyJoinFragment.newInstance(2));

        /*-------------处理Title------------*/
        for (String title : titles) {
            tablayout.addTab(tablayout.newTab().setText(title));
        }
        /*-------------处理Title------------*/

        /*-------------处理ViewPager------------*/
        tablayout.setupWithViewPager(viewpager, false);
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int p) {
                return titles[p];
            }
        });
        // With a limit equal to the tab count, here 2, both pages stay loaded while the user
        // switches between them.
        viewpager.setOffscreenPageLimit(tablayout.getTabCount());

    }
}
