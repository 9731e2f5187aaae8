/*
 * Shows a four-column grid of candidates for the circle whose id arrives in the fragment
 * arguments, and lets the user add them one by one. newInstance stores the id; initEventAndData
 * reads it back, sets up the grid, and onRefreshData clears the adapter and asks the presenter to
 * restart from the first page. Results come back through showData, which replaces the rows, and
 * showMoreData, which appends them. Paging is driven by the adapter's load-more callback, not by
 * the refresh layout. A successful add removes that row and marks isAdd, which decides whether
 * leaving the screen reports RESULT_OK to the previous fragment.
 */
package com.sk.pritavex.module.communityUser.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.adapter.AddQZMemberAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerQyBean;

import app.mvp.AddView;
import app.community.listener.AddFriendRefreshListener;
import app.community.listener.AddFriendRunnable;
import app.community.listener.FriendQzItemClickListener;
import app.community.presenter.CircleMemberPresenter;

import java.util.ArrayList;
import java.util.List;

public class AddFriendToQZFragment extends BaseMvpFragment<CircleMemberPresenter> implements AddView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Argument key for the circle id; newInstance writes it and initEventAndData reads it.
     */
    public static final String KEY_ID = "ID";

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.tvAdd)
    public TextView tvAdd;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    public AddQZMemberAdapter mAdapter;
    public int id;


    public static AddFriendToQZFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(KEY_ID, id);
        AddFriendToQZFragment fragment = new AddFriendToQZFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_qz_member_list;
    }

    @Override
    public void initEventAndData() {
        // Falls back to 0 when the argument is absent, and that 0 is then sent to resetPage.
        id = getArguments().getInt(KEY_ID, 0);
        llBottom.setVisibility(View.GONE);
        setToolBar("添加圈友", true);

        initRecycleView();
    }

    private void initRecycleView() {
        recyclerView.setHasFixedSize(true);
        // Four columns; each item click is handled by FriendQzItemClickListener, which receives
        // this fragment.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAdapter = new AddQZMemberAdapter(new ArrayList<>());
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setEnableLoadMore(true);
        // Keeps the load-more footer from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemClickListener(new FriendQzItemClickListener(this));
        smartRefreshLayout.setOnRefreshListener(new AddFriendRefreshListener(this));
        // Load-more on the refresh layout is turned off so only the adapter's footer requests
        // further pages, avoiding two sources of paging.
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setAdapter(mAdapter);
        onRefreshData();
    }

    /**
     * Clears the rows and redraws at once so stale entries vanish before the presenter's
     * resetPage(id) delivers the first page to showData.
     */
    public final void onRefreshData() {
        if (mAdapter.getData() != null) {
            mAdapter.getData().clear();
        }
        mAdapter.notifyDataSetChanged();
        mPresenter.resetPage(id);
    }


    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page is loading; only showData and showMoreData turn
        // it back on.
        smartRefreshLayout.setEnableRefresh(false);
        // Defers the work by 100 ms through AddFriendRunnable, which is given this fragment.
        smartRefreshLayout.postDelayed(new AddFriendRunnable(this), 100);

    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 with RESULT_OK triggers a reload; any other result is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onRefreshData();
        }
    }


    public void showData(List<ManagerQyBean> beanList) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.setEnableRefresh(true);
        // An empty or null page ends paging: loadMoreEnd(true) hides the end footer in
        // BaseQuickAdapter, and load-more stays off until a later non-empty result.
        if (beanList != null && beanList.size() > 0) {
            // setNewData replaces the whole list, unlike showMoreData, which appends.
            mAdapter.setNewData(beanList);
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    public void showMoreData(List<ManagerQyBean> beanList) {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.finishRefresh();
        if (beanList != null && beanList.size() > 0) {
            mAdapter.addData(beanList);
            // loadMoreComplete resets the footer so the next scroll to the bottom can request
            // another page.
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Set once any add succeeds and never cleared, so one success is enough for RESULT_OK on back.
     */
    public boolean isAdd = false;


    @Override
    public void addSuccess(String msg, final int position) {
        isAdd=true;
        toast(msg);
        // position must be the adapter index of the added row; removing it shifts every later row
        // up by one.
        mAdapter.remove(position);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Reports RESULT_OK with an empty Bundle only after at least one add; otherwise it just
        // pops with no result.
        if (isAdd) {
            setFragmentResult(Activity.RESULT_OK, new Bundle());
        }
        pop();
        // Returning true marks the back press as handled, so the default back behaviour does not
        // also run.
        return true;
    }


}
