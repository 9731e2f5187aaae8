/*
 * Builds a tabbed task screen: three child fragments sit in a ViewPager linked to a
 * SlidingTabLayout under a fixed toolbar title. BasePageAdapter pairs the fragments and titles by
 * list position. A menu label is shown in the toolbar, and a tap on it opens
 * MyMissionListActivity.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment;
import com.sk.pritavex.base.fragment.BasePageAdapter;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 专属任务
 */
public class MissionFragment extends BaseFragment {

    @BindView(R.id.tab)
    public SlidingTabLayout tab;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;

    /**
     * titles[i] labels fragments.get(i), so the two must keep the same length and order.
     */
    public final String[] titles = {"平台商品任务", "平台福利任务", "平台活动任务"};

    public List<Fragment> fragments = new ArrayList<>();

    public static MissionFragment newInstance() {
        return new MissionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_renwu;
    }

    @Override
    public void initEventAndData() {

        initToolBar("专属任务");
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("我的任务");


        TuanGouFragment tuanGouFragment = TuanGouFragment.newInstance();
        PingTaiFragment pingTaiFragment = PingTaiFragment.newInstance();
        GoodsRenWuFragment goodsRenWuFragment = GoodsRenWuFragment.newInstance();

        // The order of insertion decides the tab under which each page appears: GoodsRenWuFragment
        // first, then TuanGouFragment, then PingTaiFragment. With three pages, the offscreen limit
        // of 2 set below keeps every page within reach of any other, so none is destroyed while
        // swiping.
        fragments.add(goodsRenWuFragment);
        fragments.add(tuanGouFragment);
        fragments.add(pingTaiFragment);

        //设置适配器
        viewPager.setAdapter(new BasePageAdapter(getChildFragmentManager(), fragments, titles));
        //缓存所有 Fragment
        viewPager.setOffscreenPageLimit(2);

        //ViewPager 与 TabLayout 关联
        tab.setViewPager(viewPager);


    }

    /**
     * MissionFragment_ViewBinding attaches the click listener to txt_menu.
     */
    @OnClick(R.id.txt_menu)
    public void onViewClicked() {
        ActivityUtils.startActivity(MyMissionListActivity.class);
    }
}
