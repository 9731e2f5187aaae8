/*
 * Lists a circle's members, with the circle id and a status read from the arguments. Status 1 uses
 * a four-column grid with CircleMemberListAdapter; any other status uses a linear list with
 * CommunityCircleNewFriendAdapter. onRefreshData clears the adapter and calls
 * FriendsPresenter.loadFriends(id, status), and results come back through the QyFriendsView
 * callbacks showData, showMoreData, deleteSuccess and refresh. showData appends two placeholder
 * entries with ids -1 and -2, and tapping them opens QyCreateQuanziActivity in add or remove mode.
 * A result with request code 111 from AddFriendToQZFragment, or 100 from an activity, reloads the
 * list.
 */
package com.sk.pritavex.module.communityUser.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.adapter.CommunityCircleNewFriendAdapter;
import com.sk.pritavex.module.communityUser.adapter.QZMemberAdapter;
import com.sk.pritavex.module.interaction.model.QyFriends;
import com.sk.pritavex.module.interaction.view.QyCreateQuanziActivity;

import app.mvp.QyFriendsView;
import app.community.presenter.FriendsPresenter;
import app.community.listener.CircleMemberListAdapter;
import app.community.listener.CircleMemberRefreshListener;
import app.community.listener.CircleMemberListLoadRunnable;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 圈子成员列表
 */

public class CircleMemberListFragment extends BaseMvpFragment<FriendsPresenter> implements QyFriendsView, BaseQuickAdapter.RequestLoadMoreListener {
    //1:圈子成员，其他:新圈友
    public static final String KEY_STATUS = "STATUS", KEY_ID = "ID";
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvAdd)
    public TextView tvAdd;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    /**
     * Defaults to 0 when the argument is missing and is sent with every load request and every add
     * or remove screen.
     */
    public int id;//圈子id
    /**
     * Defaults to 1 when the argument is missing, so a fragment created by newInstance(id) shows
     * circle members.
     */
    public int status;//类型

    /**
     * Its concrete type depends on status and is set in initRecycleView; onRefreshData uses it, so
     * it must not run before that.
     */
    public BaseQuickAdapter mAdapter;

    /**
     * Shortcut for status 1.
     */
    public static CircleMemberListFragment newInstance(int id) {
        return newInstance(id, 1);
    }

    public static CircleMemberListFragment newInstance(int id, int status) {
        Bundle args = new Bundle();
        args.putInt(KEY_ID, id);//圈子id
        args.putInt(KEY_STATUS, status);

        CircleMemberListFragment fragment = new CircleMemberListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qz_member_list;
    }

    @Override
    public void initEventAndData() {

        id = getArguments().getInt(KEY_ID, 0);
        status = getArguments().getInt(KEY_STATUS, 1);

        // tvAdd and tvDelete are made visible only for status 1 and hidden otherwise.
        if (status == 1) {
            setToolBar("圈子成员", true);
            llBottom.setVisibility(View.GONE);
            tvAdd.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            setToolBar("新圈友", true);
        }

        // Must run after status is read, because both the layout manager and the adapter type
        // depend on it.
        initRecycleView();

    }

    private void initRecycleView() {

        recyclerView.setHasFixedSize(true);
        if (status == 1) {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            mAdapter = new CircleMemberListAdapter(this, R.layout.item_nomal_top);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new CommunityCircleNewFriendAdapter(new ArrayList<>());
        }

        // Load-more is registered but left disabled here; showData switches it on only after a
        // non-empty first page.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setEnableLoadMore(false);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Shown by the adapter when its data is empty, such as after a null or empty first page.
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        mAdapter.setEmptyView(view);

        mAdapter.setOnItemClickListener((adapter, view2, position) -> {
            // The cast assumes every item is a QyFriends. Only the placeholder ids -1 and -2 react
            // to a tap; real members do nothing.
            QyFriends data = (QyFriends) adapter.getItem(position);

            if (data.getId() == -1) {//添加成员
                Intent intent = new Intent(getContext(), QyCreateQuanziActivity.class);
                intent.putExtra("flag", "add");
                // Add mode gets an empty "ids" list; remove mode below gets no "ids" extra at all.
                intent.putIntegerArrayListExtra("ids", new ArrayList<>());
                intent.putExtra("title", "添加成员");
                intent.putExtra("circleId", id);
                intent.putExtra("FROM", true);
                ActivityUtils.startActivity(intent);
            } else if (data.getId() == -2) {//删除成员
                Intent intent = new Intent(getContext(), QyCreateQuanziActivity.class);
                intent.putExtra("flag", "remove");
                intent.putExtra("title", "删除成员");
                intent.putExtra("circleId", id);
                intent.putExtra("FROM", true);
                ActivityUtils.startActivity(intent);
            }

        });

        // Pull-to-refresh goes through CircleMemberRefreshListener. The layout's own load-more is
        // turned off because paging is handled by the adapter.
        smartRefreshLayout.setOnRefreshListener(new CircleMemberRefreshListener(this));
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setAdapter(mAdapter);
        // Starts the first load as soon as the list is set up.
        onRefreshData();
    }

    public final void onRefreshData() {
        // Old rows are dropped and the list is redrawn before the request, so stale members are
        // not shown while the new page loads.
        if (mAdapter.getData() != null) mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.loadFriends(id, status);
    }

    @Override
    public void onLoadMoreRequested() {
        // Waits 100 ms on the refresh layout before running CircleMemberListLoadRunnable, rather
        // than loading inside the adapter's callback.
        smartRefreshLayout.postDelayed(new CircleMemberListLoadRunnable(this), 100);
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //添加成员和删除成员成功后返回
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onRefreshData();
        }
    }

    @Override
    public void showData(List<QyFriends> data) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.setEnableRefresh(true);
        // The placeholders are appended to the list that was passed in. For example, 3 members
        // become 5 rows, ending with add (-1) and delete (-2). A null or empty result adds no
        // placeholders, so only the empty view shows.
        if (data != null && data.size() > 0) {
            //添加成员按钮
            QyFriends data1 = new QyFriends("");
            data1.setId(-1);
            data.add(data1);

            //删除成员按钮
            QyFriends data2 = new QyFriends("");
            data2.setId(-2);
            data.add(data2);

            // Replaces all adapter data instead of appending, so a refresh does not duplicate
            // rows.
            mAdapter.setNewData(data);
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            // Passing true to loadMoreEnd hides the load-more footer instead of showing an
            // end-of-list row.
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showMoreData(List<QyFriends> data) {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.finishRefresh();
        if (data != null && data.size() > 0) {
            // Later pages are appended without new placeholders, so the -1 and -2 entries from
            // showData stay ahead of the rows added here.
            mAdapter.addData(data);
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void deleteSuccess(String msg, int position) {
        // Removes the row at the adapter position reported with the delete.
        mAdapter.remove(position);
    }

    @Override
    public void refresh() {
        onRefreshData();
    }


    @OnClick({R.id.tvAdd, R.id.tvDelete})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tvAdd://添加成员

                // The request code 111 must match the check in onFragmentResult for the list to
                // reload on return.
                startForResult(AddFriendToQZFragment.newInstance(id), 111);

                break;
            case R.id.tvDelete://删除成员

                if (mAdapter == null) return;

                // Edit mode is switched on only when the adapter is a QZMemberAdapter; otherwise
                // the tap changes nothing.
                if (mAdapter instanceof QZMemberAdapter) {
                    ((QZMemberAdapter) mAdapter).setEnableEdit(true);
                    mAdapter.notifyDataSetChanged();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Only the add-friend result with request code 111 reloads the list; super still receives
        // every result.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {

            onRefreshData();
        }
        super.onFragmentResult(requestCode, resultCode, data);
    }
}
