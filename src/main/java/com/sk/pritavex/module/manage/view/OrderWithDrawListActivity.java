/*
 * Shows the manager's withdrawal history as a paged list. It reuses the order list layout with the
 * filter bar hidden, and pages through the adapter's load-more callback. On the first load that
 * returns rows, a header row is inflated from the item layout. Refresh and load-more block each
 * other the same way as on the order list: starting a load-more turns pull-to-refresh off, and
 * showMoreData turns it back on. Item taps and refreshes go to listener objects that get this
 * activity.
 */
package com.sk.pritavex.module.manage.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ccj.poptabview.PopTabView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.manage.model.OrderWithDrawListBean;

import manage.view.WithDrawView;
import manage.presenter.WithDrawPresenter;
import pritavex.manage.order.ui.OrderWithDrawListAdapter;
import pritavex.manage.order.ui.OrderWithDrawItemClickListener;
import pritavex.manage.order.ui.OrderWithDrawRefreshListener;
import pritavex.manage.order.ui.OrderWithDrawLoadTask;

public class OrderWithDrawListActivity extends BaseMvpActivity<WithDrawPresenter> implements WithDrawView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.expandpop)
    public PopTabView expandpop;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    public BaseQuickAdapter mAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, OrderWithDrawListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        // Shares the order list layout, so the filter bar view exists and is hidden in
        // initEventAndData.
        return R.layout.activity_order_list;
    }

    @Override
    public void initEventAndData() {
        setToolBar("提现记录", true);
        expandpop.setVisibility(View.GONE);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OrderWithDrawListAdapter(this, R.layout.item_order_withdraw);
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        mAdapter.setEmptyView(view);

        // The adapter does the paging, and the refresh layout's own load-more is turned off below.
        // disableLoadMoreIfNotFullPage stops a page that doesn't fill the screen from firing
        // load-more at once.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setEnableLoadMore(true);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.setOnItemClickListener(new OrderWithDrawItemClickListener(this));

        smartRefreshLayout.setOnRefreshListener(new OrderWithDrawRefreshListener(this));
        smartRefreshLayout.setEnableLoadMore(false);

        recyclerView.setAdapter(mAdapter);
        //数据更新
        onRefreshData();
    }


    /**
     * Clears the current rows before asking for the first page again; the list request takes no
     * filter arguments.
     */
    public final void onRefreshData() {
        if (mAdapter.getData() != null)
            mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.loadWithdrawList();
    }
    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showData(OrderWithDrawListBean orderListBean) {
        smartRefreshLayout.finishRefresh();
        // An empty or null first page only ends paging; onRefreshData has already cleared the
        // rows, so the empty view set in initEventAndData shows.
        if ((orderListBean.getList() == null || orderListBean.getList().size() == 0)) {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
            return;
        }
        // The header is added only when none exists, so repeated refreshes don't stack headers; it
        // is inflated from the same layout used for items.
        if (mAdapter.getHeaderLayoutCount() == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_withdraw, null);
            mAdapter.addHeaderView(view);
        }
        mAdapter.setNewData(orderListBean.getList());
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showMoreData(OrderWithDrawListBean orderListBean) {
        // Pull-to-refresh, turned off when load-more began, is turned back on whatever the page
        // holds.
        smartRefreshLayout.setEnableRefresh(true);
        // An empty page marks the end of the history and turns further load-more callbacks off.
        if ((orderListBean.getList() == null) || (orderListBean.getList().size() == 0)) {
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
            return;
        }
        mAdapter.addData(orderListBean.getList());
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh stays off while a page loads; the load task runs 100 ms later on the UI
        // thread.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.postDelayed(new OrderWithDrawLoadTask(this), 100);

    }
}
