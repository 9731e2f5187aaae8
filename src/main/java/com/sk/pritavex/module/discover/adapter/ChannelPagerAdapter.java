package com.sk.pritavex.module.discover.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.sk.pritavex.module.discover.view.DiscoverAllFragment;
import com.sk.pritavex.module.home.model.MenuData;

import java.util.List;

/**
 * One DiscoverAllFragment page per category; the page title is the category name, so
 * TabLayout.setupWithViewPager builds the tabs from it. Both lists are in the same order.
 */
public class ChannelPagerAdapter extends FragmentStatePagerAdapter {
    public final List<DiscoverAllFragment> fragments;
    public final List<MenuData> channels;

    public ChannelPagerAdapter(List<DiscoverAllFragment> fragments, List<MenuData> channels, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
        this.channels = channels;
    }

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
        return channels.get(position).getCateName();
    }
}
