/*
 * Shows the user's "My tasks" list as a pull-to-refresh list without paging, and opens a task's
 * detail page when a row is tapped. The base list fragment drives setup: initView configures the
 * list, initInject injects the presenter, and initEventAndData builds the adapter over the shared
 * oldItems list and then starts a refresh. Results come back through getMyMissions, which refills
 * that list.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.DividerItemDecoration;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.communityUser.adapter.MyMissionAdapter;
import com.sk.pritavex.module.communityUser.model.MyMission;

import app.mvp.MyMissionsView;
import app.community.presenter.MyMissionPresenter;

import java.util.List;
import java.util.Objects;

/**
 * @介绍 我的任务
 */
public class MyMissionListFragment extends BaseMvpListFragment<MyMissionPresenter> implements MyMissionsView {


    public static MyMissionListFragment newInstance() {
        return new MyMissionListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_mission_listview;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();

        initToolBar("我的任务");

        // The adapter is built on oldItems, so getMyMissions only has to refill that list in place
        // and notify.
        adapter = new MyMissionAdapter(R.layout.item_my_mission, oldItems);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MyMission.ListBean data = (MyMission.ListBean) adapter.getItem(position);
            if (data != null){

                // Only the task id is passed on; the detail page loads everything else itself.
                MyMissionDetailActivity.start(view.getContext() , data.getTaskId() );
            }
        });

        recyclerView.setAdapter(adapter);

        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();

        // The whole list arrives in one response, so load more is switched off.
        refreshLayout.setEnableLoadMore(false);

        // With no item animator and no view animation, notifyDataSetChanged redraws rows without
        // any animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAnimation(null);

        DividerItemDecoration divider = new DividerItemDecoration(Objects.requireNonNull(getContext()),
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(divider);

    }

    @Override
    public void initInject() {
        super.initInject();

        getFragmentComponent().inject(this);
    }

    @Override
    public void getMyMissions(List<MyMission.ListBean> myMissions) {
        // Each result replaces every row, and an empty result clears the list.
        oldItems.clear();
        oldItems.addAll(myMissions);
        adapter.notifyDataSetChanged();

    }
}
