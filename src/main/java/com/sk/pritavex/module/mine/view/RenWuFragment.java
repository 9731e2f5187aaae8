/*
 * Builds a two-page tabbed screen: a ViewPager holding MeiRiRenWuFragment and TuiGuangFragment,
 * with a SlidingTabLayout showing the titles array. initEventAndData reads the opening page from
 * the "type" argument and passes "isCommunityOwner" to TuiGuangFragment alone. It then wires the
 * adapter, tab strip and starting page in that order.
 */
package com.sk.pritavex.module.mine.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment;
import com.sk.pritavex.base.fragment.BasePageAdapter;

import java.util.ArrayList;
import java.util.List;

public class RenWuFragment extends BaseFragment {

    @BindView(R.id.tab)
    public SlidingTabLayout tab;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Index order must match the fragments list, because the adapter pairs title i with page i.
     */
    public final String[] titles = {"每日任务", "推广任务"};
    public List<Fragment> fragments = new ArrayList<>();

    public static RenWuFragment newInstance() {
        return new RenWuFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_renwu;
    }

    @Override
    public void initEventAndData() {
        initToolBar("赚贡献值");
        // getArguments() is used directly and newInstance attaches none, so the caller must set
        // arguments first. A missing "type" gives 0, the first page; 1 opens the second.
        int type = getArguments().getInt("type",0);
        // Defaults to -1 when absent and is passed on unchanged.
        int isCommunityOwner = getArguments().getInt("isCommunityOwner",-1);
        Bundle bundle = new Bundle();
        bundle.putInt("isCommunityOwner", isCommunityOwner);

        MeiRiRenWuFragment meiRiRenWuFragment = MeiRiRenWuFragment.newInstance();
        TuiGuangFragment tuiGuangFragment = TuiGuangFragment.newInstance();
        tuiGuangFragment.setArguments(bundle);

        fragments.add(meiRiRenWuFragment);
        fragments.add(tuiGuangFragment);
        BasePageAdapter adapter = new BasePageAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither is destroyed when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        tab.setViewPager(viewPager);
        // Selected after the tab strip is bound, so the strip shows the same page. ViewPager
        // clamps an index outside 0..1 to the nearest page.
        viewPager.setCurrentItem(type);
    }


}
