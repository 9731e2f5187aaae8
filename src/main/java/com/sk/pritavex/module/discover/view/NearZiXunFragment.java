/*
 * Lists NearResourceBeen items through NearZiXunAdapter with pull-to-refresh and scroll paging,
 * and opens NewsDetailActivity for the tapped item. initEventAndData wires the adapter, then asks
 * the injected presenter for the first page with refreshFirstPageJ. Gestures post delayed refresh
 * or load-more tasks that hold this fragment. showData replaces the list and showMoreData appends
 * to it. Both re-enable the swipe layout that onLoadMoreRequested disables.
 */
package com.sk.pritavex.module.discover.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.discover.model.NearResourceBeen;
import com.sk.pritavex.module.home.view.NewsDetailActivity;

import app.discover.contract.NearView;
import app.discover.listener.NearZiXunAdapter;
import app.discover.listener.NearZiXunLoadTask;
import app.discover.listener.NearZiXunRefreshTask;
import app.discover.presenter.HomeIndexPresenter;

import java.util.List;

public class NearZiXunFragment extends BaseMvpFragment<HomeIndexPresenter> implements NearView
        , BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycleview)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    public BaseQuickAdapter adapter;

    public static final String KEY_NAME = "NAME";

    /**
     * This returns a new fragment with an empty arguments bundle, and nothing is read back from
     * it.
     */
    public static NearZiXunFragment newInstance() {
        Bundle args = new Bundle();
        NearZiXunFragment fragment = new NearZiXunFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_common_list;
    }

    @Override
    public void initEventAndData() {
        setToolBar("附近资讯", true);
        initRecycleView();
        // The adapter has to exist before this request, because its result is delivered to
        // showData.
        mPresenter.refreshFirstPageJ();

    }


    private void initRecycleView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NearZiXunAdapter(this, R.layout.item_fujin_zixun);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setEnableLoadMore(true);
        // This stops a list that fits on screen from asking for a second page immediately.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            NearResourceBeen nearBeen = (NearResourceBeen) adapter1.getItem(position);
            // Only the item's id is passed to the news detail screen.
            NewsDetailActivity.start(mContext, nearBeen.getId());
        });
    }



    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }



    @Override
    public void onLoadMoreRequested() {
        // While a page loads, pull-to-refresh is blocked, and it comes back in showData or
        // showMoreData.
        swipeRefresh.setEnabled(false);
        swipeRefresh.postDelayed(new NearZiXunLoadTask(this), 100);
    }

    @Override
    public void onRefresh() {
        swipeRefresh.postDelayed(new NearZiXunRefreshTask(this), 100);
    }

    @Override
    public void showData(List<NearResourceBeen> nearResourceBeenList) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        swipeRefresh.setEnabled(true);
        // For a null or empty list, the no-data view is shown and paging is ended and disabled
        // with the footer hidden.
        if (nearResourceBeenList!=null&&nearResourceBeenList.size()>0){
            adapter.setNewData(nearResourceBeenList);
            adapter.setEnableLoadMore(true);
        }else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
            adapter.setEmptyView(view);
            adapter.loadMoreEnd(true);
            adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showMoreData(List<NearResourceBeen> nearResourceBeenList) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        swipeRefresh.setEnabled(true);
        if (nearResourceBeenList!=null&&nearResourceBeenList.size()>0){
            adapter.addData(nearResourceBeenList);
            // This marks the current page as done so the next scroll to the end can request
            // another.
            adapter.loadMoreComplete();
        }else {
            // With no more items, paging stops and the footer is hidden.
            adapter.loadMoreEnd(true);
        }
    }

}
