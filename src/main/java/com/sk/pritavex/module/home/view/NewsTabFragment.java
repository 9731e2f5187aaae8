/*
 * Shows a paged list of community news under a header with a title and a refresh control. Pages
 * come from CommunityIndexPresenter for the community id of the parent HomeSingleFragment. Setup
 * runs once in onViewCreated, and the first page is requested 500 ms later. showData replaces the
 * list and showMoreData appends to it. Item taps open the detail activity, and load-more requests
 * are posted through a delayed NewsTabRefreshTask.
 */
package com.sk.pritavex.module.home.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.model.NewsData;

import app.home.contract.NewsListView;
import app.home.presenter.CommunityIndexPresenter;
import app.home.listener.NewsTabAdapter;
import app.home.listener.NewsTabRefreshTask;

import java.util.List;

public class NewsTabFragment extends BaseMvpFragment<CommunityIndexPresenter> implements NewsListView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Read from the parent in onViewCreated. The parent must be a HomeSingleFragment, or the cast
     * throws.
     */
    public int communityId;
    public BaseQuickAdapter adapter;
    /**
     * Header refresh controls, set in getHeaderView. The refresh click and showData switch which
     * one is visible.
     */
    public ProgressBar pgRefresh;
    public TextView tvRefresh;

    public static NewsTabFragment newInstance() {
        Bundle args = new Bundle();
        NewsTabFragment fragment = new NewsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.framgent_tab_news;
    }

    /**
     * Left empty because setup runs in onViewCreated.
     */
    @Override
    public void initEventAndData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag stops setup and the first load from running again when the view is recreated
        // for the same instance.
        if (isInitEventAndData) {
            return;
        }
        isInitEventAndData = true;
        communityId = ((HomeSingleFragment) getParentFragment()).getCommunityId();
        initRecycleView();
        // The first page is requested 500 ms later on the main thread.
        new Handler().postDelayed(() -> {
            mPresenter.loadFirstPage(communityId);
        }, 500);
    }

    public boolean isInitEventAndData = false;

    /**
     * 初始化内容列表
     */
    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With no item animator, replacing the whole list does not animate each item.
        recyclerView.setItemAnimator(null);

        adapter = new NewsTabAdapter(this, R.layout.item_community_information);
        View headerView = getHeaderView();
        adapter.addHeaderView(headerView);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setEnableLoadMore(true);
        // Load-more is turned off when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            NewsData newsData = (NewsData) adapter.getItem(position);
            // The item's id string must parse as an int, or parseInt throws.
            startNewsDetailFragment(Integer.parseInt(newsData.getId()));
        });
    }

    private View getHeaderView() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.vlayout_title, (ViewGroup) recyclerView.getParent(), false);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvRefresh = view.findViewById(R.id.tvRefresh);
        pgRefresh = view.findViewById(R.id.pgRefresh);
        tvTitle.setText("社群资讯");
        // The refresh click hides the text, shows the progress bar, clears the shown items and
        // reloads the first page. showData switches the controls back.
        tvRefresh.setOnClickListener(v -> {
            tvRefresh.setVisibility(View.GONE);
            pgRefresh.setVisibility(View.VISIBLE);
            if (adapter.getData().size() > 0) {
                adapter.getData().clear();
            }
            adapter.notifyDataSetChanged();
            mPresenter.loadFirstPage(communityId);
        });
        return view;
    }


    @Override
    public void showData(List<NewsData> list) {
        // The header controls exist only after initRecycleView, so they are restored only when
        // present.
        if (tvRefresh != null && pgRefresh != null) {
            tvRefresh.setVisibility(View.VISIBLE);
            pgRefresh.setVisibility(View.GONE);
        }
        // A null or empty first page shows the no-data view and ends load-more, with the end
        // footer hidden.
        if (list != null && list.size() > 0) {
            adapter.setNewData(list);
        } else {
            View noData = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
            adapter.setEmptyView(noData);
            adapter.loadMoreEnd(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreData(List<NewsData> list) {
        // A non-empty page is appended and the load-more footer is reset. Otherwise paging ends.
        if (list != null && list.size() > 0) {
            adapter.addData(list);
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * 打开咨讯详情
     */
    public void startNewsDetailFragment(int id) {
        // The detail opens as its own activity, not inside this fragment's stack.
        NewsDetailActivity.start(mContext, id);
    }

    /**
     * 请求下一页数据
     */
    @Override
    public void onLoadMoreRequested() {
        // The next page is requested 100 ms later through NewsTabRefreshTask, which receives this
        // fragment.
        new Handler().postDelayed(new NewsTabRefreshTask(this), 100);
    }

}
