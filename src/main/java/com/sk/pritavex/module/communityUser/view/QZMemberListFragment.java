/*
 * Shows either a circle's members (status 1) or its new-friend requests (any other status),
 * according to the status argument given to newInstance. Status sets the toolbar title, whether
 * the add and delete buttons show, whether the list is a grid or a single column, and which
 * adapter fills it. The presenter's loadFriends and loadMoreFriends answer through showData and
 * showMoreData. A refresh clears the rows and reloads, and load-more pages are appended. Tapping
 * delete puts the member adapter into edit mode; after that, tapping a member asks the presenter
 * to delete it, and deleteSuccess removes that row.
 */
package com.sk.pritavex.module.communityUser.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.adapter.CommunityCircleNewFriendAdapter;
import com.sk.pritavex.module.communityUser.adapter.QZMemberAdapter;
import com.sk.pritavex.module.communityUser.model.QZMemberBean;
import com.sk.pritavex.module.interaction.model.QyFriends;

import app.mvp.QyFriendsView;
import app.community.presenter.FriendsPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @介绍 圈子成员、新圈友 的成员列表
 */
public class QZMemberListFragment extends BaseMvpFragment<FriendsPresenter>
        implements QyFriendsView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvAdd)
    public TextView tvAdd;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;

    /**
     * 圈子ID
     */
    public int id;
    /**
     * 成员列表的状态  1:成员列表 2:新圈友
     */
    public int status;

    /**
     * These argument keys are written by newInstance and read back in initEventAndData.
     */
    public static final String KEY_ID = "ID";
    public static final String KEY_STATUS = "STATUS";
    /**
     * Holds either a QZMemberAdapter (status 1) or a CommunityCircleNewFriendAdapter, and the
     * click handlers use instanceof to tell them apart.
     */
    public BaseQuickAdapter mAdapter;

    /**
     * 默认状态:1
     */
    public static QZMemberListFragment newInstance(int id) {
        return newInstance(id, 1);
    }

    public static QZMemberListFragment newInstance(int id, int status) {
        // The values go in the arguments Bundle, which Android restores when it recreates the
        // fragment.
        Bundle args = new Bundle();
        args.putInt(KEY_ID, id);
        args.putInt(KEY_STATUS, status);
        QZMemberListFragment fragment = new QZMemberListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qz_member_list;
    }

    @Override
    public void initEventAndData() {
        // A missing id reads as 0 and a missing status reads as 1, the same default that the
        // one-argument newInstance uses. getArguments is null, and this line throws, if the
        // fragment was created without newInstance.
        id = getArguments().getInt(KEY_ID, 0);
        status = getArguments().getInt(KEY_STATUS, 1);
        if (status == 1) {
            setToolBar("圈子成员", true);
            tvAdd.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            setToolBar("新圈友", true);
            tvAdd.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        }
        initRecycleView();
    }

    private void initRecycleView() {
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()),
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(itemDecoration);

        if (status == 1) {
            // Members show four to a row, and new friends show one per row.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            mAdapter = new QZMemberAdapter(new ArrayList<>());
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new CommunityCircleNewFriendAdapter(new ArrayList<>());
        }
        // Load more is tied to recyclerView. disableLoadMoreIfNotFullPage turns it off again when
        // the rows do not fill the screen.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setEnableLoadMore(true);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);


        // The empty view shows whenever the adapter has no rows, for example right after
        // onRefreshData clears them.
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        mAdapter.setEmptyView(view);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // A tap deletes a member only while edit mode is on. The one-element array holds that
            // member's user id, and the row position is sent so that deleteSuccess can remove the
            // same row.
            if (mAdapter instanceof QZMemberAdapter) {
                if (((QZMemberAdapter) mAdapter).getEnableEdit()) {
                    QZMemberBean item = (QZMemberBean) adapter.getItem(position);
                    Integer[] integers = new Integer[1];
                    integers[0] = item.getUserId();
                    // 删除成员
                    mPresenter.deleteMembers(id, integers, position);
                }
            } else if (mAdapter instanceof CommunityCircleNewFriendAdapter) {
                // A new-friend row copies its circle id, id, nickname and portrait into a
                // QZMemberBean for AgreeActivity. The child-click handler below does the same for
                // taps on a row's child views.
                QyFriends item = (QyFriends) adapter.getItem(position);
                if (item != null) {
                    QZMemberBean qzMemberBean = new QZMemberBean();
                    qzMemberBean.setCircleId(item.getCircleId());
                    qzMemberBean.setId(item.getId());
                    qzMemberBean.setNickname(item.getNickname());
                    qzMemberBean.setPortraitUrl(item.getPortraitUrl());
                    AgreeActivity.start(mContext, qzMemberBean);

                }
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (mAdapter instanceof CommunityCircleNewFriendAdapter) {
                QyFriends item = (QyFriends) adapter.getItem(position);
                if (item != null) {
                    QZMemberBean qzMemberBean = new QZMemberBean();
                    qzMemberBean.setCircleId(item.getCircleId());
                    qzMemberBean.setId(item.getId());
                    qzMemberBean.setNickname(item.getNickname());
                    qzMemberBean.setPortraitUrl(item.getPortraitUrl());
                    AgreeActivity.start(mContext, qzMemberBean);

                }
            }
        });

        // Pull to refresh reloads from the first page. The layout's own load more is off because
        // the adapter handles paging.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefreshData());
        smartRefreshLayout.setEnableLoadMore(false);

        recyclerView.setAdapter(mAdapter);

        onRefreshData();
    }

    private void onRefreshData() {

        // The rows are cleared before the request, so the empty view shows until showData arrives,
        // and an empty response leaves the list empty.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        //加载数据;
        mPresenter.loadFriends(id, status);

    }

    @Override
    public void onLoadMoreRequested() {
        //禁止了刷新
        smartRefreshLayout.setEnableRefresh(false);
        // Pull to refresh stays off while a page is loading, so a refresh cannot start in the
        // middle of one. showData and showMoreData turn it back on. The presenter call runs 100 ms
        // later on the refresh layout's handler.
        smartRefreshLayout.postDelayed(() -> {
            //加载更多数据
            mPresenter.loadMoreFriends(id, status);
        }, 100);
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when an activity returns RESULT_OK with request code 100.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            onRefreshData();
        }
    }

    @Override
    public void showData(List<QyFriends> content) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.setEnableRefresh(true);

        // A non-empty first page replaces all rows and turns load more back on. A null or empty
        // page ends load more, and the cleared list then shows the empty view.
        if (content != null && content.size() > 0) {
            mAdapter.setNewData(content);
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showMoreData(List<QyFriends> content) {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.finishRefresh();
        // Pages are appended, and loadMoreComplete lets the adapter ask for the next one. An empty
        // page stops paging until a non-empty showData turns it back on.
        if (content != null && content.size() > 0) {
            mAdapter.addData(content);
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void deleteSuccess(String content, int position) {
        // Removes the row at the position that was sent along with the delete request.
        mAdapter.remove(position);
    }

    @Override
    public void refresh() {
        // Runs the same clear-and-reload as pull to refresh.
        onRefreshData();
    }

    @OnClick({R.id.tvAdd, R.id.tvDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAdd:
                // Uses request code 111, and onFragmentResult reloads when that code returns
                // RESULT_OK.
                startForResult(AddFriendToQZFragment.newInstance(id), 111);
                break;
            case R.id.tvDelete:
                if (mAdapter == null) {
                    return;
                }
                // 点击后编辑
                if (mAdapter instanceof QZMemberAdapter) {
                    ((QZMemberAdapter) mAdapter).setEnableEdit(true);
                    // Only the member adapter has an edit mode, so in new-friend mode the delete
                    // button does nothing.
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        if (requestCode == 111 && resultCode == RESULT_OK) {
            onRefreshData();
        }
        // The result also goes on to the base class.
        super.onFragmentResult(requestCode, resultCode, data);
    }
}
