/*
 * Shows a list of QyBean entries in a RecyclerView with pull-to-refresh and paged loading, driven
 * by an injected QyPresenter. On setup the fragment sets the toolbar title, configures the list
 * and adapter, and asks the presenter for the first page. Results come back through showData,
 * which replaces the list, and showMoreData, which appends to it. Both calls end the refresh
 * spinner and turn pull-to-refresh back on. Refresh and load-more requests are each posted with a
 * 100 ms delay as task objects that hold this fragment.
 */
package com.sk.pritavex.module.home.view;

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
import com.sk.pritavex.module.interaction.model.QyBean;

import app.home.contract.QyListView;
import app.home.presenter.QyPresenter;
import app.home.listener.FriendListAdapter;
import app.home.listener.FriendListItemClickListener;
import app.home.listener.FriendListLoadTask;
import app.home.listener.FriendListRefreshTask;

import java.util.List;

public class FriendListFragment extends BaseMvpFragment<QyPresenter> implements QyListView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycleview)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    /**
     * The adapter is created in initRecycleView. It is null until initEventAndData has run.
     */
    public BaseQuickAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.view_common_list;
    }

    @Override
    public void initEventAndData() {
        setToolBar("附近圈友", true);
        initRecycleView();
        mPresenter.refresh();
    }

    private void initRecycleView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration mDivider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.divider_list)));
        recyclerView.addItemDecoration(mDivider);
        // The adapter receives this fragment and the row layout. Load-more is bound to
        // recyclerView, and disableLoadMoreIfNotFullPage turns it off when the first page does not
        // fill the screen.
        adapter = new FriendListAdapter(this,R.layout.item_friend_list);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setEnableLoadMore(true);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FriendListItemClickListener(this));
        // "+ 圈友" opens the same profile, where adding the friend is asked.
        adapter.setOnItemChildClickListener(new FriendListItemClickListener(this)::onItemClick);
    }

    /**
     * The argument Bundle is empty. The list depends on nothing passed in.
     */
    public static FriendListFragment newInstance() {
        Bundle args = new Bundle();
        FriendListFragment fragment = new FriendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads, so a refresh cannot start on top of it.
        // showData and showMoreData turn it back on.
        swipeRefresh.setEnabled(false);
        swipeRefresh.postDelayed(new FriendListLoadTask(this), 100);
    }

    @Override
    public void onRefresh() {
        swipeRefresh.postDelayed(new FriendListRefreshTask(this), 100);
    }

    @Override
    public void showData(List<QyBean> data) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        swipeRefresh.setEnabled(true);
        // A null or empty first page clears the list and shows the no-data layout. It also ends
        // load-more and turns it off, so scrolling will not request page two.
        if (data != null && data.size() > 0) {
            adapter.setNewData(data);
            adapter.setEnableLoadMore(true);
        } else {
            // The inflate call passes no parent, so the layout params in the XML root are not
            // applied. The adapter then takes the view as its empty view.
            View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
            adapter.setNewData(null);
            adapter.setEmptyView(view);
            adapter.loadMoreEnd(true);
            adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showMoreData(List<QyBean> data) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        swipeRefresh.setEnabled(true);
        // A non-empty page is appended and the load-more footer goes back to idle. An empty or
        // null page ends paging while keeping the rows already shown.
        if (data != null && data.size() > 0) {
            adapter.addData(data);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }

    /**
     * After the server message is shown, the presenter reloads the first page, so the list
     * reflects the change.
     */
    public void addCircleFriendSuccess(String message, int position) {
        toast(message);
        mPresenter.refresh();
    }

}
