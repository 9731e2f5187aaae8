/*
 * Shows a pull-to-refresh, paged list of NearResourceBeen items through NearSecondHandAdapter and
 * opens SecondHandDetailActivity for the tapped item. Setup wires the adapter and then asks the
 * injected presenter for the first page with refreshFirstPageI. Swipe and scroll-to-end gestures
 * post delayed tasks built around this fragment. Results come back through showData, which
 * replaces the list, and showMoreData, which appends to it. The swipe layout is disabled during a
 * load and turned back on by both callbacks.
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
import com.sk.pritavex.module.home.view.SecondHandDetailActivity;

import app.discover.contract.NearView;
import app.discover.listener.NearSecondHandAdapter;
import app.discover.listener.NearSecondHandLoadTask;
import app.discover.listener.NearSecondHandRefreshTask;
import app.discover.presenter.HomeIndexPresenter;

import java.util.List;

public class NearSecondHandListFragment extends BaseMvpFragment<HomeIndexPresenter> implements NearView
        , BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycleview)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    public BaseQuickAdapter adapter;

    public static final String KEY_NAME = "NAME";

    /**
     * No arguments are stored, and the bundle only exists so that getArguments is not null.
     */
    public static NearSecondHandListFragment newInstance() {
        Bundle args = new Bundle();
        NearSecondHandListFragment fragment = new NearSecondHandListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_common_list;
    }

    @Override
    public void initEventAndData() {
        setToolBar("附近闲置", true);
        initRecycleView();
        // This is called after initRecycleView, because showData writes into the adapter created
        // there.
        mPresenter.refreshFirstPageI();

    }


    private void initRecycleView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NearSecondHandAdapter(this, R.layout.item_fujin_pintuan);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setEnableLoadMore(true);
        // Paging stays off when the first page does not fill the screen, which keeps a short list
        // from requesting more at once.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Items are read as NearResourceBeen, and only the id and title are passed to the
            // detail screen.
            NearResourceBeen nearBeen = (NearResourceBeen) adapter1.getItem(position);
            SecondHandDetailActivity.start(mContext, nearBeen.getId(),nearBeen.getTitle());
        });
    }



    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }



    @Override
    public void onLoadMoreRequested() {
        // Turning the swipe layout off here keeps a refresh from overlapping a page load; both
        // result callbacks turn it back on.
        swipeRefresh.setEnabled(false);
        swipeRefresh.postDelayed(new NearSecondHandLoadTask(this), 100);
    }

    @Override
    public void onRefresh() {
        // The refresh task is posted with a 100 ms delay on the swipe layout.
        swipeRefresh.postDelayed(new NearSecondHandRefreshTask(this), 100);
    }

    @Override
    public void showData(List<NearResourceBeen> nearResourceBeenList) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        swipeRefresh.setEnabled(true);
        // When the list is null or empty, the no-data view replaces the list, the footer is
        // hidden, and load-more is switched off.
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
            // loadMoreComplete lets the adapter request the next page when the user scrolls to the
            // end again.
            adapter.addData(nearResourceBeenList);
            adapter.loadMoreComplete();
        }else {
            // An empty or null page stops paging and hides the load-more footer.
            adapter.loadMoreEnd(true);
        }
    }

}
