/*
 * Receives paged lists for six content sections (events, news, services, recommendations,
 * second-hand items, welfare) and routes each to the matching sub-adapter exposed by
 * discoverAdapter. Every setter follows one rule: page 1 replaces that section's data, and any
 * other page number appends to what is already there. A fresh list therefore has to start from
 * page 1. discoverAdapter must be set before any setter runs, since each one dereferences it.
 */
package com.sk.pritavex.module.discover.view;

import android.os.Bundle;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.discover.adapter.DiscoverAdapter;
import com.sk.pritavex.module.home.model.EventData;
import com.sk.pritavex.module.home.model.NewsData;
import com.sk.pritavex.module.home.model.RecommendBeen;
import com.sk.pritavex.module.home.model.SecondHandBeen;
import com.sk.pritavex.module.home.model.ServiceBeen;
import com.sk.pritavex.module.home.model.WelfareBeen;

import app.discover.contract.CityView;
import app.discover.presenter.DiscoverCityPresenter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * Fragment backed by DiscoverCityPresenter that fills the sections of discoverAdapter one page at a
 * time.
 */
public class DiscoverFragment extends BaseMvpFragment<DiscoverCityPresenter> implements CityView {


    /**
     * Holds the sub-adapters that the setters fill. Every setter reads it, so it must be non-null
     * by the time the first page arrives.
     */
    public DiscoverAdapter discoverAdapter;

    public static DiscoverFragment newInstance() {
        Bundle args = new Bundle();
        DiscoverFragment fragment = new DiscoverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void initEventAndData() {
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Page 1 resets the list through setNewData. Page 2 and later are appended after the earlier
     * items, so a refresh that skips page 1 would leave old rows in place.
     */
    public void setEventData(List<EventData> list, int page) {
        if (page == 1)
            discoverAdapter.getEventAdapter().setNewData(list);
        else
            discoverAdapter.getEventAdapter().addData(list);
    }

    public void setNewsData(List<NewsData> list, int page) {
        if (page == 1)
            discoverAdapter.getNewsAdapter().setNewData(list);
        else
            discoverAdapter.getNewsAdapter().addData(list);
    }

    public void setServiceData(List<ServiceBeen> list, int page) {
        if (page == 1)
            discoverAdapter.getServiceAdapter().setNewData(list);
        else
            discoverAdapter.getServiceAdapter().addData(list);
    }

    public void setRecommendData(List<RecommendBeen> list, int page) {
        if (page == 1)
            discoverAdapter.getRecommendAdapter().setNewData(list);
        else
            discoverAdapter.getRecommendAdapter().addData(list);
    }

    public void setSecondHandData(List<SecondHandBeen> list, int page) {
        if (page == 1)
            discoverAdapter.getSecondHandAdapter().setNewData(list);
        else
            discoverAdapter.getSecondHandAdapter().addData(list);
    }

    public void setWelfareData(List<WelfareBeen> list, int page) {
        // Toasts the incoming count and page number on every call, counting a null list as 0.
        // After that it does the same replace-or-append step as the other setters.
        ToastUtils.showShort(
                "setWelfareData:" +
                        (list == null ? 0 : list.size())
                        + "page:" + page
        );
        if (page == 1)
            discoverAdapter.getWelfareAdapter().setNewData(list);
        else
            discoverAdapter.getWelfareAdapter().addData(list);
    }
}
