/*
 * Shows a paged, pull-to-refresh list of NearResourceBeen rows. initEventAndData configures the
 * list and requests the first page from HomeIndexPresenter. showData replaces the rows and
 * showMoreData appends a page, as NearView callbacks. Refresh and load-more post delayed tasks
 * holding this fragment, and a tap opens EventDetailActivity with the row's id and activity type.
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
import app.discover.presenter.HomeIndexPresenter;
import app.discover.listener.NearFuliAdapter;
import app.discover.listener.NearFuliLoadTask;
import app.discover.listener.NearFuliRefreshTask;

import java.util.List;

public class NearFuliListFragment extends BaseMvpFragment<HomeIndexPresenter> implements NearView  ,BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String KEY_NAME = "NAME";


    @BindView(R.id.recycleview)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;

    public BaseQuickAdapter adapter;

    public static NearFuliListFragment newInstance() {
        Bundle args = new Bundle();
        NearFuliListFragment fragment = new NearFuliListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_common_list;
    }

    @Override
    public void initEventAndData() {
        setToolBar("免费福利",true);

        // The adapter is created here, so this call must come before any result reaches showData
        // or showMoreData.
        initRecycleView();
        mPresenter.refreshFirstPageF();
    }

    private void initRecycleView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NearFuliAdapter(this,R.layout.item_fujin_pintuan);

        adapter.setOnLoadMoreListener(this,recyclerView);
        adapter.setEnableLoadMore(true);
        // Load-more is enabled and then switched off when the first rows don't fill the screen,
        // which stops a short page from requesting another at once.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            NearResourceBeen item = (NearResourceBeen) baseQuickAdapter.getItem(i);

            EventDetailActivity.start(mContext, item.getId(),item.getActivityType());
        });


    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Turning off swipe stops a pull-to-refresh from overlapping the page load. Both result
        // callbacks turn it back on.
        swipeRefresh.setEnabled(false);
        // The load task runs 100 ms later on the main thread, posted through the swipe view.
        swipeRefresh.postDelayed(new NearFuliLoadTask(this), 100);
    }
    @Override
    public void onRefresh() {
        swipeRefresh.postDelayed(new NearFuliRefreshTask(this), 100);
    }



    @Override
    public void showData(List<NearResourceBeen> data) {
        // Ends a pull-to-refresh spinner if one is showing, then re-enables swiping.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        swipeRefresh.setEnabled(true);
        // Null and empty lists are treated alike. They show include_no_data, end paging with the
        // footer hidden and disable load-more. A non-empty list replaces the rows and re-arms
        // load-more.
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
        // A non-empty page is added and loadMoreComplete allows the next load-more. A null or
        // empty page calls loadMoreEnd(true), which ends paging and hides the footer.
        if (data != null && data.size() > 0) {
            adapter.addData(data);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }


}
