/*
 * Shows the discover categories as swipeable tabs. newInstance packs the category list and the
 * city name into the arguments. initEventAndData reads them back and builds one
 * DiscoverAllFragment page per category, giving each page the category id and city. The pages and
 * categories go to ChannelPagerAdapter, the tab strip is linked to the pager, and a
 * DiscoverTabSelectListener receives tab selections. The more button opens CateActivity with the
 * same list; its result supplies a tab position to select and a cateId to store.
 */
package com.sk.pritavex.module.discover.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment;
import com.sk.pritavex.module.discover.adapter.ChannelPagerAdapter;
import com.sk.pritavex.module.home.model.MenuData;

import app.discover.listener.DiscoverTabSelectListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscoverTabFragment extends BaseFragment{


    /**
     * These argument keys are shared by newInstance and initEventAndData, so both sides must use
     * the same constants.
     */
    public static final String KEY_CITY = "CITY";
    public static final String KEY_CHANNNEL = "CHANNNEL";
    public static final int REQUEST_CODE_CITY = 100;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.llTabLayout)
    public LinearLayout llTabLayout;
    @BindView(R.id.flMore)
    public FrameLayout flMore;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    public ChannelPagerAdapter mChannelPagerAdapter;
    public List<DiscoverAllFragment> mChannelFragments = new ArrayList<>();

    public int currendType;

    public List<MenuData> mList;

    public String mCity;

    public static DiscoverTabFragment newInstance(List<MenuData> list, String city) {
        Bundle args = new Bundle();
        // The cast requires the list to be Serializable, which ArrayList is. The arguments are
        // read back in initEventAndData.
        args.putSerializable(KEY_CHANNNEL, (Serializable) list);
        args.putString(KEY_CITY, city);
        DiscoverTabFragment fragment = new DiscoverTabFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover_tab;
    }


    @Override
    public void initEventAndData() {
        // Unchecked cast back to a list; a null list here would throw on size().
        mList = (List<MenuData>) getArguments().getSerializable(KEY_CHANNNEL);
        mCity = getArguments().getString(KEY_CITY);
        List<DiscoverAllFragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            MenuData channelEntity = mList.get(i);
            fragmentList.add(DiscoverAllFragment.newInstance(channelEntity.getId(), mCity));
            // The first tab is added as selected, so one tab is active before the strip is linked
            // to the pager.
            if (i == 0) {
                tabLayout.addTab(tabLayout.newTab().setText(channelEntity.getCateName()).setTag(channelEntity), true);
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(channelEntity.getCateName()).setTag(channelEntity));
            }
        }

        // Pages and categories share index order, so page i belongs to category i.
        mChannelPagerAdapter = new ChannelPagerAdapter(fragmentList, mList, getChildFragmentManager());
        viewPager.setAdapter(mChannelPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new DiscoverTabSelectListener(this));
    }


    @OnClick(R.id.flMore)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flMore:
                // Sends the current category list. The result comes back under REQUEST_CODE_CITY
                // even though the picker is for categories.
                final Intent starter = new Intent(mContext, CateActivity.class);
                starter.putExtra("DATA", (Serializable) mList);
                startActivityForResult(starter, REQUEST_CODE_CITY);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_CITY && resultCode == Activity.RESULT_OK) {
            // cateId falls back to the stored value when missing, and position falls back to 0.
            // For example, position 2 selects the third tab. data must be non-null and the
            // position must be within the tab count.
            currendType = data.getIntExtra("cateId", currendType);
            int position = data.getIntExtra("position", 0);
            tabLayout.getTabAt(position).select();
        }
    }

}
