/*
 * Shows the user's orders as five swipeable tabs, each a MyOrderListFragment built with its own
 * type code, with the vote list last. Launch arguments pick the first tab shown and whether the
 * vote tab gets a dot. Later, the TagBus key ORDERTABBADGE either hides that dot or makes the vote
 * list call loadProcessed. The fragment adds itself to App's fragment cache on setup and removes
 * itself by simple class name on destroy.
 */
package com.sk.pritavex.module.order.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment;

import app.common.cache.TagBus;
import app.order.listener.OrderTabPageListener;


import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class MyOrderFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Kept apart from the list so bus events can call loadProcessed on the vote tab directly.
     */
    public MyOrderListFragment voteFragment;

    public ArrayList<Fragment> fragments;

    /**
     * Titles match fragments by index. Index 4 is the vote tab that the dot code targets.
     */
    public String[] titles = {"商品", "活动", "福利", "服务", "投票"};

    public static MyOrderFragment newInstance() {
        Bundle arg = new Bundle();
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    public MyOrderFragment() {
        fragments = new ArrayList<>();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        setToolBar("我的订单", true);
        App.getInstance().cacheFragment(this);
        voteFragment = MyOrderListFragment.newInstance(11);
        fragments.add(MyOrderListFragment.newInstance(7));
        fragments.add(MyOrderListFragment.newInstance(1));
        fragments.add(MyOrderListFragment.newInstance(2));
        fragments.add(MyOrderListFragment.newInstance(3));
        fragments.add(voteFragment);
        viewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragments));
        // The limit equals the tab count, so all five pages stay alive once created.
        viewpager.setOffscreenPageLimit(titles.length);
        tablayout.setViewPager(viewpager);
        // Both default to 0 when absent, which keeps the first tab selected and the dot hidden.
        int position = getArguments().getInt("position", 0);
        int red_point = getArguments().getInt("red_point", 0);
        if (position > 0)
            tablayout.setCurrentTab(position);
        if (red_point > 0) {
            tablayout.showDot(4);
        } else {
            tablayout.hideMsg(4);
        }
        // Value 1 hides the badge on tab 4. Value 2 calls loadProcessed on the vote list.
        observable = TagBus.getInstance().observe("ORDERTABBADGE");
        observable.subscribe(integer -> {
            if (integer == 1) {
                tablayout.hideMsg(4);
            } else if (integer == 2) {
                voteFragment.loadProcessed();
            }
        });
        tablayout.setOnTabSelectListener(new OrderTabPageListener(this));
    }

    public void setVoteBadgeHide() {
        tablayout.hideMsg(4);
    }

    @Override
    public void onDestroy() {
        TagBus.getInstance().unregister("ORDERTABBADGE", observable);
        App.getInstance().removeFragment(getClass().getSimpleName());
        super.onDestroy();
    }

    /**
     * Calls start with nextFragment, so code holding this fragment can open a new screen from it.
     */
    public void startBrotherFragment(SupportFragment nextFragment) {
        start(nextFragment);
    }

    /**
     * getCount comes from titles, so fragments must hold at least as many entries or getItem
     * throws.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragments;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


}
