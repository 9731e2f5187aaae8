/*
 * Shows a paged notice list for one community, with pull-to-refresh and load-more.
 * initEventAndData reads the community id and type from the arguments, builds the list, and
 * requests the first page. A refresh or a load-more each posts a task 100 ms later. The presenter
 * answers through showNotices, which replaces the list, or showMoreNotices, which appends to it.
 * Pull-to-refresh is turned off while a load-more runs and turned back on by either answer, so the
 * two never overlap.
 */
package com.sk.pritavex.module.home.view;

import android.graphics.Color;
import android.os.Bundle;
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
import com.sk.pritavex.module.home.model.NoticeInfo;

import app.home.contract.NoticeListView;
import app.home.listener.NoticeItemClickListener;
import app.home.listener.NoticeListAdapter;
import app.home.listener.NoticeListLoadTask;
import app.home.listener.NoticeListRefreshTask;
import app.home.presenter.HomeNoticeListPresenter;

import java.util.List;

public class NoticeListFragment extends BaseMvpFragment<HomeNoticeListPresenter> implements NoticeListView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recycleview)
    public RecyclerView recyclerView;

    public BaseQuickAdapter adapter;

    public int type;
    public int communityId;

    public static final String KEY_TYPE = "TYPE";
    public static final String KEY_ID = "ID";


    /**
     * The id parameter is stored under KEY_ID and read back as communityId.
     */
    public static NoticeListFragment newInstance(int id, int type) {

        Bundle args = new Bundle();
        args.putInt(KEY_ID, id);
        args.putInt(KEY_TYPE, type);
        NoticeListFragment fragment = new NoticeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_common_list;
    }

    @Override
    public void initEventAndData() {
        setToolBar("公告", true);
        // getInt returns 0 when a key is absent, so a fragment without these arguments requests
        // community 0 with type 0.
        communityId = getArguments().getInt(KEY_ID);
        type = getArguments().getInt(KEY_TYPE);

        // The adapter must exist before refreshNotices, because its answer calls
        // adapter.setNewData.
        initRecycleView();
        mPresenter.refreshNotices(type, communityId);
    }

    private void initRecycleView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_diveder_white));
        recyclerView.addItemDecoration(dividerItemDecoration);

        adapter = new NoticeListAdapter(this, R.layout.item_notice_list);
        // Load-more is tied to this RecyclerView. disableLoadMoreIfNotFullPage keeps it from
        // firing when the first page does not fill the screen.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setEnableLoadMore(true);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(adapter);

        // The click listener is given this fragment, so it can reach the adapter and the presenter
        // when an item is tapped.
        adapter.setOnItemClickListener(new NoticeItemClickListener(this));
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Turned off so a pull cannot start a refresh mid-load. showNotices or showMoreNotices
        // turns it back on.
        swipeRefresh.setEnabled(false);
        // Posting through the refresh view delays the load task by 100 ms on the UI thread.
        swipeRefresh.postDelayed(new NoticeListLoadTask(this), 100L);
    }

    @Override
    public void showNotices(List<NoticeInfo> list) {
        // Stops the spinner only if a refresh started it, so this also works when the answer came
        // from the initial load.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        swipeRefresh.setEnabled(true);
        if (list != null && list.size() > 0) {
            adapter.setNewData(list);
        } else {
            // A null or empty first page clears the list, shows a freshly inflated no-data view,
            // and ends load-more with its footer hidden.
            adapter.setNewData(null);
            View rl_nodata = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
            adapter.setEmptyView(rl_nodata);
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void showMoreNotices(List<NoticeInfo> list) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }

        swipeRefresh.setEnabled(true);
        if (list != null && list.size() > 0) {
            adapter.addData(list);
            // Resets the load-more state so the next scroll to the bottom can request another
            // page.
            adapter.loadMoreComplete();
        } else {
            // An empty or null page ends paging, and no further load-more requests fire.
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onRefresh() {
        // Only schedules the refresh task, 100 ms later. The spinner keeps running until
        // showNotices stops it.
        swipeRefresh.postDelayed(new NoticeListRefreshTask(this), 100L);
    }
}
