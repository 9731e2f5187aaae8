/*
 * Shows a pull-to-refresh, paged list of NearResourceBeen items and opens EventDetailActivity for
 * the tapped item. initEventAndData sets the toolbar, wires the adapter and asks the injected
 * presenter for the first page. Swipe and scroll-to-end gestures post refresh and load-more tasks
 * built around this fragment. Results arrive through showData, which replaces the list, and
 * showMoreData, which appends to it. The swipe layout is turned off while a page loads, and both
 * callbacks turn it back on.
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
import com.sk.pritavex.module.home.view.EventDetailActivity;

import app.discover.contract.NearView;
import app.discover.listener.NearResourceAdapter;
import app.discover.listener.NearResourceLoadTask;
import app.discover.listener.NearResourceRefreshTask;
import app.discover.presenter.HomeIndexPresenter;

import java.util.List;

public class NearResourceListFragment extends BaseMvpFragment<HomeIndexPresenter> implements NearView
        , BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycleview)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    public BaseQuickAdapter adapter;

    public static final String KEY_NAME = "NAME";

    /**
     * The arguments bundle is empty, so every instance starts with no parameters.
     */
    public static NearResourceListFragment newInstance() {
        Bundle args = new Bundle();
        NearResourceListFragment fragment = new NearResourceListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_common_list;
    }

    @Override
    public void initEventAndData() {
        setToolBar("附近资源", true);
        initRecycleView();
        // This runs after initRecycleView so that the adapter already exists when showData
        // receives the first page.
        mPresenter.refreshFirstPageH();

    }


    /**
     * This needs the bound recyclerView and swipeRefresh, so it can only run after view binding.
     */
    private void initRecycleView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NearResourceAdapter(this, R.layout.item_vlayout_resource);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setEnableLoadMore(true);
        // Load-more is switched off when the first items do not fill the screen, so a short list
        // does not call onLoadMoreRequested right away.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Every item is cast to NearResourceBeen, and its id and activity type go to the
            // detail screen.
            NearResourceBeen nearResourceBeen = (NearResourceBeen) adapter1.getItem(position);
            EventDetailActivity.start(mContext, nearResourceBeen.getId()
                    ,nearResourceBeen.getActivityType());
        });
    }



    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }



    @Override
    public void onLoadMoreRequested() {
        // The swipe layout stays disabled until showData or showMoreData turns it back on, so a
        // pull-to-refresh cannot start while a page is loading.
        swipeRefresh.setEnabled(false);
        swipeRefresh.postDelayed(new NearResourceLoadTask(this), 100);
    }

    @Override
    public void onRefresh() {
        // The refresh task runs 100 ms later on the swipe layout's message queue.
        swipeRefresh.postDelayed(new NearResourceRefreshTask(this), 100);
    }

    @Override
    public void showData(List<NearResourceBeen> nearResourceBeenList) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        swipeRefresh.setEnabled(true);
        // A null list and an empty list are handled the same way: the no-data view is shown, and
        // loadMoreEnd(true) hides the footer before paging is switched off.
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
            adapter.loadMoreComplete();
        }else {
            // An empty or null page ends paging, and the footer is hidden instead of showing an
            // end message.
            adapter.loadMoreEnd(true);
        }
    }

}
