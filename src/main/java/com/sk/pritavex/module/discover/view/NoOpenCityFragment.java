/*
 * Shows a static screen whose tvGo button posts the EVENT_SHOW_OPEN_CITY string on the shared
 * RxBus and then pops this fragment off the stack. It loads no data.
 */
package com.sk.pritavex.module.discover.view;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment;

import app.common.cache.RxBus;

public class NoOpenCityFragment extends BaseFragment {

    @BindView(R.id.tvGo)
    public TextView tvGo;

    public static NoOpenCityFragment newInstance() {
        Bundle args = new Bundle();
        NoOpenCityFragment fragment = new NoOpenCityFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_no_open;
    }

    @Override
    public void initEventAndData() {
    }


    @OnClick(R.id.tvGo)
    public void onViewClicked() {
        // Any RxBus subscriber that listens for this exact string receives it.
        RxBus.getInstance().post("EVENT_SHOW_OPEN_CITY");
        pop();
    }
}
