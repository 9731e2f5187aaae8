/*
 * Shows a three-page introduction in a ViewPager with a SlidingTabLayout indicator, building each
 * page from guideLayouts in order. Only the last page's btn_enter is wired up: tapping it stores
 * FIRST_OPEN as false and opens MainActivity. Leaving the activity any other way also ends it,
 * since onPause stores the same flag and finishes, so the guide does not stay in the back stack.
 */
package com.sk.pritavex.module.login.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.flyco.tablayout.SlidingTabLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.module.login.adapter.GuideViewPagerAdapter;
import com.sk.pritavex.module.main.view.MainActivity;

import app.common.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎指引界面
 */

public class WelcomeGuideActivity extends Activity implements View.OnClickListener {


    public List<View> pageViews;
    public GuideViewPagerAdapter guideAdapter;
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public Button enterButton;
    /**
     * Array order is page order, and the last entry is the page that must contain R.id.btn_enter.
     */
    public static final int[] guideLayouts = {R.layout.guide_view1, R.layout.guide_view2, R.layout.guide_view3};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        pageViews = new ArrayList<View>();
        for (int i = 0; i < guideLayouts.length; i++) {
            // Inflated with a null parent, so each page is created detached and only gains a
            // parent when GuideViewPagerAdapter hands it to the ViewPager.
            View view = LayoutInflater.from(this).inflate(guideLayouts[i], null);
            if (i == guideLayouts.length - 1) {
                enterButton = (Button) view.findViewById(R.id.btn_enter);
                // The String tag "enter" is what onClick tests for; any other view clicked through
                // this listener must carry an Integer page index instead.
                enterButton.setTag("enter");
                enterButton.setOnClickListener(this);
            }

            pageViews.add(view);
        }
        viewPager = (ViewPager) findViewById(R.id.vp_guide);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tab);
        guideAdapter = new GuideViewPagerAdapter(pageViews);
        viewPager.setAdapter(guideAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new PageChangeListener());
    }


    @Override
    public void onPause() {
        super.onPause();
        // commit writes synchronously, and the finish call means that pausing for any reason, such
        // as pressing home, closes the guide for good.
        PrefsUtil.getPrefs().edit().putBoolean("FIRST_OPEN", false).commit();
        finish();
    }

    public final void goToPage(int position) {
        // Positions outside 0 to 2 for the current three layouts are ignored and never passed to
        // the ViewPager.
        if (position < 0 || position >= guideLayouts.length) {
            return;
        }
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
        if (v.getTag().equals("enter")) {
            enterMain();
        } else {
            int position = (Integer) v.getTag();
            goToPage(position);
        }
    }

    public final void enterMain() {
        // Same key and store that onPause writes and WelcomeActivity reads.
        PrefsUtil.putBoolean("FIRST_OPEN", false);
        MainActivity.start(this);
        this.finish();
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }
}
