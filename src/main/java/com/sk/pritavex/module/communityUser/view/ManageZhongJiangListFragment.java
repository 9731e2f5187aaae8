/*
 * Lists the entries of one draw, picked by the type and drawId passed in through newInstance's
 * arguments. initEventAndData reads them back and builds the list. onRefreshData clears the shown
 * rows and asks the presenter to loadDraw, and the answer arrives in showZhongJiangContent. Pull
 * to refresh, through the listener given this fragment, reloads the same way. So does a successful
 * return for request code 100.
 */
package com.sk.pritavex.module.communityUser.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.adapter.ZhongjiangAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;
import com.sk.pritavex.module.communityUser.model.ZhongJiangListBean;

import app.mvp.EventListView;
import app.community.presenter.EventListPresenter;
import app.community.listener.ManageZhongJiangRefreshListener;
import com.blankj.utilcode.util.ActivityUtils;

public class ManageZhongJiangListFragment extends BaseMvpFragment<EventListPresenter> implements EventListView {


    @BindView(R.id.recycler_view)
    public RecyclerView recycleview;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    public BaseQuickAdapter mAdapter;
    public int type;
    public int drawId;


    /**
     * Values go into the arguments Bundle rather than fields, so they are restored with the
     * fragment. Both ints default to 0 when read back.
     */
    public static ManageZhongJiangListFragment newInstance(int type, int drawId) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("drawId", drawId);
        ManageZhongJiangListFragment event = new ManageZhongJiangListFragment();
        event.setArguments(args);
        return event;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mananer_zhongjiang_list;
    }


    @Override
    public void initEventAndData() {
        type = getArguments().getInt("type", 0);
        drawId = getArguments().getInt("drawId", 0);
        initRecycleView();
    }


    private void initRecycleView() {
        this.recycleview.setHasFixedSize(true);

        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ZhongjiangAdapter(R.layout.item_zhongjiang);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The adapter shows this no-data layout whenever its data list is empty, as it is right
        // after onRefreshData clears it.
        View v = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);

        mAdapter.setEmptyView(v);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a row opens the detail activity, passing that row's id under the "id" extra.
            ZhongJiangListBean.ListBean entity = (ZhongJiangListBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(getActivity(), CommunityZhongJiangDetailActivity.class);
            intent.putExtra("id", entity.getId());
            ActivityUtils.startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
        smartRefreshLayout.setOnRefreshListener(new ManageZhongJiangRefreshListener(this));
        // Load-more is off in both the refresh layout and the adapter, so each refresh replaces
        // the whole list.
        smartRefreshLayout.setEnableLoadMore(false);
        recycleview.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(false);
        // The first load runs right away, so drawId and type must already be read from the
        // arguments.
        onRefreshData();
    }


    /**
     * Public so the refresh listener can call it. Clearing first makes stale rows disappear while
     * the request is pending.
     */
    public final void onRefreshData() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.loadDraw(drawId, type);
    }

    @Override
    public void showContent(ManagerEventListBean data) {

    }

    @Override
    public void showMoreContent(ManagerEventListBean data) {

    }

    @Override
    public void showZhongJiangContent(ZhongJiangListBean data) {
        // Stops the refresh indicator, then setNewData replaces the adapter's rows with the loaded
        // list.
        smartRefreshLayout.finishRefresh();
        mAdapter.setNewData(data.getList());
    }

    public void showMoreZhongJiangContent(ZhongJiangListBean data) {

    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 with RESULT_OK triggers a reload; any other result is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onRefreshData();
        }
    }
}
