/*
 * Repair screen with five tabs: all, repair, suggestion, complaint and other. Each tab is a
 * MenJinRepairFragment created with index 0 to 4 and paged by a ViewPager linked to a
 * SlidingTabLayout. Two events switch to the first tab and reload it: a post on the
 * "MENJIN_REPAIR" tag, and a RESULT_OK return from MenjinAddRepairActivity, which the right-hand
 * menu opens. The tag subscription lasts until onDestroy unregisters it.
 */
package com.sk.pritavex.module.publish.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.base.fragment.BasePageAdapter;

import app.common.cache.TagBus;
import app.common.util.StatusBarUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修
 */
public class MenjinRepairActivity extends BaseActivity {

    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.tab)
    public SlidingTabLayout tab;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public BasePageAdapter adapter;

    /**
     * The titles pair with fragmentList by position, and their count of 5 also sets the offscreen
     * page limit.
     */
    public String[] titles = new String[]{"全部", "维修", "建议", "投诉","其他"};

    public List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Kept so onDestroy can unregister the same instance it subscribed to.
     */
    public Observable<Integer> observable;
    /**
     * Kept as a field because both refresh paths reload only the first tab.
     */
    public MenJinRepairFragment fragment1;

    @Override
    public int getLayout() {
        return R.layout.activity_menjin_juzhu_member;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        initToolBar("报修");
        StatusBarUtils.setColor(MenjinRepairActivity.this, Color.WHITE);

        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("新建");

         fragment1 = MenJinRepairFragment.getInstance(0);
        MenJinRepairFragment fragment2 = MenJinRepairFragment.getInstance(1);
        MenJinRepairFragment fragment3 = MenJinRepairFragment.getInstance(2);
        MenJinRepairFragment fragment4 = MenJinRepairFragment.getInstance(3);
        MenJinRepairFragment fragment5 = MenJinRepairFragment.getInstance(4);

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        fragmentList.add(fragment5);

         adapter = new BasePageAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewpager.setAdapter(adapter);
        // A limit of 5 with five pages keeps every page alive, so fragment1 still exists when a
        // reload comes in while another tab is showing.
        viewpager.setOffscreenPageLimit(titles.length);
        tab.setViewPager(viewpager);

        observable = TagBus.getInstance().observe("MENJIN_REPAIR");
        // The posted integer is ignored; any post switches to the first tab and reloads it.
        observable.subscribe(integer -> {

            viewpager.setCurrentItem(0);
            tab.setCurrentTab(0);

            fragment1.loadData();
        });

    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, using the observable kept in initEventAndData.
        TagBus.getInstance().unregister("MENJIN_REPAIR", observable);
        super.onDestroy();
    }

    @OnClick({R.id.ll_right})
    public void onViewClicked() {
        Intent intent = new Intent(this, MenjinAddRepairActivity.class);
        startActivityForResult(intent, 123);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed add triggers a reload.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {

            viewpager.setCurrentItem(0);
            tab.setCurrentTab(0);

            fragment1.loadData();


        }
    }
}
