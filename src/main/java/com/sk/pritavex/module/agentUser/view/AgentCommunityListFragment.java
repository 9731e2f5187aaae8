/*
 * Lists communities in a pull-to-refresh RecyclerView with paged loading, driven by
 * AgentCommunityListPresenter through the AgentCommunityListView callbacks. initRecycleView builds
 * the adapter and asks for the first page. Pull-to-refresh posts an AgentCommunityRefreshTask, and
 * load-more posts mPresenter.loadMoreData, each after 100 ms. The presenter answers through
 * showData, which replaces the rows, or showMoreData, which appends them. Tapping a row opens
 * AgentCommunityDetailActivity with that row's bean under "data".
 */
package com.sk.pritavex.module.agentUser.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.sk.pritavex.module.agentUser.model.CommunityListBean;

import app.manager.view.AgentCommunityListView;
import app.manager.presenter.AgentCommunityListPresenter;
import app.agent.listener.AgentCommunityListAdapter;
import app.agent.listener.AgentCommunityRefreshTask;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class AgentCommunityListFragment extends BaseMvpFragment<AgentCommunityListPresenter> implements AgentCommunityListView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycleview)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Created in initRecycleView; showData and showMoreData use it, so they rely on
     * initEventAndData having run first.
     */
    public BaseQuickAdapter adapter;


    public static AgentCommunityListFragment newInstance() {
        return new AgentCommunityListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_common_list;
    }

    @Override
    public void initEventAndData() {
        setToolBar("社群", true);
        initRecycleView();
    }


    private void initRecycleView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.divider_list)));
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new AgentCommunityListAdapter(this, R.layout.item_community_list);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setEnableLoadMore(true);
        // Turns load-more off when the first items do not fill the screen, so a short list does
        // not at once ask for another page.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast assumes every adapter item is a CommunityListBean.ListBean.
            CommunityListBean.ListBean listBean = (CommunityListBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mContext, AgentCommunityDetailActivity.class);
            // The detail fragment reads this key with getSerializable, so the bean travels as a
            // Serializable extra under "data".
            intent.putExtra("data", listBean);
            ActivityUtils.startActivity(intent);
        });
        // Issued after the adapter is attached, so the first showData has an adapter to fill.
        mPresenter.loadData();
    }


    @Override
    public void initInject() {
        // mPresenter comes from this injection; initRecycleView calls mPresenter.loadData, so
        // injection must already have run.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked while a page is loading; showData and showMoreData turn it
        // back on.
        swipeRefresh.setEnabled(false);
        swipeRefresh.postDelayed(() -> mPresenter.loadMoreData(), 100L);
    }


    @Override
    public void onRefresh() {
        swipeRefresh.postDelayed(new AgentCommunityRefreshTask(this), 100L);
    }

    @Override
    public void showData(List<CommunityListBean.ListBean> data) {
        // Stops the spinner when a pull started this load; a load-more never set it, so this check
        // covers both paths.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        swipeRefresh.setEnabled(true);
        // A non-empty list replaces all rows and reopens paging. For null or zero items, an
        // empty-state view is shown and loadMoreEnd(true) ends paging with its footer hidden. For
        // example, a first page of 0 items shows include_no_data and makes no further page
        // requests.
        if (null != data && data.size() > 0) {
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
    public void showMoreData(List<CommunityListBean.ListBean> data) {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        swipeRefresh.setEnabled(true);
        // A non-empty page is appended and loadMoreComplete lets the next load-more fire. An empty
        // page ends paging with a hidden footer until showData turns load-more on again.
        if (null != data && data.size() > 0) {
            adapter.addData(data);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }

}
