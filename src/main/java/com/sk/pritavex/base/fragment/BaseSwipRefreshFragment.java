/*
 * A base fragment for a paged list with pull-to-refresh and load-more. Subclasses supply the
 * adapter, the layout manager and getData. Once the enter animation ends, it wires the refresh
 * layout and the adapter, then starts the first refresh. Refresh and load-more are each posted 100
 * ms later as task objects that hold this fragment. Results come back through showContent or
 * stateError. Both use currentPage to tell the first page apart from later pages, and load-more
 * turns swipe refresh off until one of them answers.
 */
package com.sk.pritavex.base.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;

import ui.fragment.LoadMoreTask;
import ui.fragment.RefreshDataTask;
import app.base.ModelView;
import app.base.Presenter;

import java.util.List;

public abstract class BaseSwipRefreshFragment<T extends Presenter, M> extends BaseStateFragment<T> implements ModelView<M>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycleview)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    public BaseQuickAdapter mAdapter;
    /**
     * 是否关闭/开启加载更多动画
     */
    public boolean loadMoreEnable = true;

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }
    /**
     * 当前页
     */
    public int currentPage = 1;
    /**
     * 每页大小
     */
    public int pageNumber = 15;

    @Override
    public int getLayoutId() {
        return R.layout.view_common_list;
    }

    /**
     * 开启关闭的recycleview（如果不是默认样式请重写本方法，并定义自己样式布局）
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 布局中的swipeRefrech ID等于swipe_refresh,如不相同，重写本方法
     */
    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefresh;
    }


    /**
     * 设置Adapter
     */
    public abstract BaseQuickAdapter getAdapter();

    /**
     * 设置recycleview的layoutmanager
     */
    public abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * 获取数据
     */
    public abstract void getData(int page, int pageNumber);

    @Override
    public void initEventAndData() {
        super.initEventAndData();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));//设置刷新颜色
        // mAdapter is only assigned here, so showContent and stateError depend on this method
        // having run first.
        mAdapter = getAdapter();
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setEnableLoadMore(isLoadMoreEnable());//开启上拉加载更多动画
        // The adapter is set up fully before it is attached to the RecyclerView.
        mAdapter.disableLoadMoreIfNotFullPage();//等加载数据不够一页的话禁用加载更多功能
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(mAdapter);
        // The first load is started only after the adapter and layout manager are in place, so the
        // data it returns has somewhere to go.
        onRefresh();
    }

    @Override
    public void stateError(String tips) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // A failure past the first page keeps the list already shown and marks only the load-more
        // footer as failed. It also turns swipe back on, which onLoadMoreRequested turned off. A
        // first-page failure falls through to the base error state.
        if (currentPage > 1) {
            swipeRefresh.setEnabled(true);
            mAdapter.loadMoreFail();
            return;
        }
        super.stateError(tips);
    }

    @Override
    public void onRefresh() {
        swipeRefresh.postDelayed(new RefreshDataTask(this), 100);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh stays off while a load-more is pending, so both cannot run at once.
        // showContent or stateError turns it back on.
        swipeRefresh.setEnabled(false);
        swipeRefresh.postDelayed(new LoadMoreTask(this), 100);
    }


    public void showContent(List<M> beanList) {
        // An empty first page shows the empty state and leaves the refresh indicator and adapter
        // untouched.
        if (currentPage == 1 && beanList.size() <= 0) {
            stateEmpty();
            return;
        }
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        swipeRefresh.setEnabled(true);
        if (beanList != null && beanList.size() != 0) {
            if (currentPage == 1) {
                // On page 1 the old rows are cleared, so a refresh replaces the list instead of
                // adding to it.
                mAdapter.getData().clear();
            }
            mAdapter.addData(beanList);
            // With load-more turned off, every page ends the footer and keeps load-more disabled.
            if (!isLoadMoreEnable()) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
                return;
            }
            mAdapter.setEnableLoadMore(true);

            // With pageNumber 15, a 15-item page calls loadMoreComplete and moves currentPage from
            // 1 to 2. A 9-item page ends load-more and currentPage stays where it is.
            if (beanList.size() < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.loadMoreComplete();
                currentPage++;
            }
        } else {
            // An empty later page means there is nothing more to load.
            mAdapter.loadMoreEnd(true);
        }
    }

}
