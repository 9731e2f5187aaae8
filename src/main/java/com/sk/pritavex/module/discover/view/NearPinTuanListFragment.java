/*
 * Shows a paged, pull-to-refresh, divider-separated list of NearResourceBeen rows.
 * initEventAndData builds the list and asks HomeIndexPresenter for the first page. The NearView
 * callbacks showData and showMoreData replace the rows or append a page. Refresh and load-more
 * post delayed tasks that hold this fragment. A tap opens GoodsDetailActivity or
 * EventDetailActivity, depending on the row's activity type.
 */
package com.sk.pritavex.module.discover.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.discover.model.NearResourceBeen;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.GoodsDetailActivity;

import app.discover.contract.NearView;
import app.discover.presenter.HomeIndexPresenter;
import app.discover.listener.NearPinTuanAdapter;
import app.discover.listener.NearPinTuanLoadTask;
import app.discover.listener.NearPinTuanRefreshTask;

import java.util.List;

public class NearPinTuanListFragment extends BaseMvpFragment<HomeIndexPresenter> implements NearView ,BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String KEY_NAME = "NAME";


    @BindView(R.id.recycleview)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;

    public BaseQuickAdapter adapter;

    public static NearPinTuanListFragment newInstance() {
        Bundle args = new Bundle();
        NearPinTuanListFragment fragment = new NearPinTuanListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_common_list;
    }

    @Override
    public void initEventAndData() {
        setToolBar("附近拼团",true);

        // The adapter is created here, so this call must come before any result reaches showData
        // or showMoreData.
        initRecycleView();
        mPresenter.refreshFirstPageG();
    }

    private void initRecycleView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are separated by a vertical-list divider drawn with the divider_list color rather
        // than the platform default drawable.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(
                new ColorDrawable(ContextCompat.getColor(mContext,R.color.divider_list)));
        recyclerView.addItemDecoration(
                dividerItemDecoration);
        adapter = new NearPinTuanAdapter(this,R.layout.item_fujin_pintuan);

        adapter.setOnLoadMoreListener(this,recyclerView);
        adapter.setEnableLoadMore(true);
        // Load-more is enabled, then switched off if the rows don't fill the screen, so a short
        // first page doesn't set off a second request.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            NearResourceBeen item = (NearResourceBeen) baseQuickAdapter.getItem(i);
            // activity type 7 is a goods item, everything else opens the event detail
            if (item.getActivityType()==7){
                GoodsDetailActivity.start(mContext,item.getId());
            }else
            EventDetailActivity.start(mContext,item.getId(),item.getActivityType());
        });


    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swiping stays off while a page loads, so a refresh can't start mid-load. showData and
        // showMoreData re-enable it.
        swipeRefresh.setEnabled(false);
        // Posting through the swipe view runs the load task on the main thread 100 ms later,
        // outside this adapter callback.
        swipeRefresh.postDelayed(new NearPinTuanLoadTask(this), 100);
    }
    @Override
    public void onRefresh() {
        swipeRefresh.postDelayed(new NearPinTuanRefreshTask(this), 100);
    }



    @Override
    public void showData(List<NearResourceBeen> data) {
        // Clears a running pull-to-refresh spinner and lets the user swipe again.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        swipeRefresh.setEnabled(true);
        // An empty or null first page shows include_no_data and ends paging with the footer
        // hidden. Any rows replace the current list, and load-more is armed again.
        if (data != null && data.size() > 0) {
            adapter.setNewData(data);
            adapter.setEnableLoadMore(true);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
            adapter.setEmptyView(view);
            adapter.loadMoreEnd(true);
            adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showMoreData(List<NearResourceBeen> data) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        swipeRefresh.setEnabled(true);
        // Rows are appended and loadMoreComplete lets the next page be requested. An empty or null
        // page calls loadMoreEnd(true), which stops paging and hides the footer.
        if (data != null && data.size() > 0) {
            adapter.addData(data);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }


}
