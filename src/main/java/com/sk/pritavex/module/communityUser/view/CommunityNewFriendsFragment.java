/*
 * Shows community friend requests in a refreshable list and opens an accept screen for a tapped
 * request. The list data comes in through getNewFriends, which replaces oldItems and the "new
 * requests" header together. When the accept screen reports back, onResult marks the clicked row
 * as handled. A menu entry, shown unless disabled by an argument, pushes CommunityQyFragment,
 * which lists more community friends.
 */
package com.sk.pritavex.module.communityUser.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.communityUser.adapter.CommunityFriendAdapter;
import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;
import com.sk.pritavex.module.interaction.model.NewFriends;

import app.mvp.FriendsListView;
import app.community.presenter.CommunityNewFriendsPresenter;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;
import java.util.Objects;

public class CommunityNewFriendsFragment extends BaseMvpListFragment<CommunityNewFriendsPresenter> implements FriendsListView {
    public static final String KEY_SHOW_MENU = "SHOW_MENU";

    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.rl_no_data)
    public View emptyView;

    public boolean showMenu = true;
    public int currentPosition;

    public static CommunityNewFriendsFragment newInstance() {
        return newInstance(true);
    }

    /**
     * The flag travels in the arguments, so initEventAndData reads it back even after the fragment
     * is recreated.
     */
    public static CommunityNewFriendsFragment newInstance(boolean showMenu) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_SHOW_MENU, showMenu);
        CommunityNewFriendsFragment fragment = new CommunityNewFriendsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newfriend_listview;
    }

    @Override
    public void initToolBar(String title) {

        // Without a toolbar, neither the title nor the back handler is set.
        if (getToolbar() == null) return;
        if (tvTitle != null) tvTitle.setText(title);
        if (ll_back != null) ll_back.setOnClickListener(v -> _mActivity.onBackPressed());
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();

        // Requires arguments, which both newInstance overloads always set.
        showMenu = getArguments().getBoolean(KEY_SHOW_MENU);
        initToolBar("圈友");
        if (showMenu) txtMenu.setVisibility(View.VISIBLE);
        else txtMenu.setVisibility(View.GONE);
        txtMenu.setText("更多圈友");

        map.put("page", page);
        adapter = new CommunityFriendAdapter(R.layout.item_new_manager_friends, oldItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked index is remembered so onResult can update that row later.
            currentPosition = position;
            CommunityQyListBean.ListBean friends = (CommunityQyListBean.ListBean) adapter.getItem(position);
            if (friends != null)
                ActivityUtils.startActivity(new Intent(getActivity(),CommunityAcceptActivity.class).putExtra("data", friends));
        });

        // Starts the first load through the refresh layout instead of requesting data directly.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        hasLoadMore = true;
        recyclerView.setItemAnimator(null);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()),DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void getNewFriends(List<CommunityQyListBean.ListBean> newFriendsList) {
        // Only a null list shows the empty view. A non-null list, even an empty one, gets the
        // header and hides the empty view. Headers are removed first so repeated refreshes don't
        // stack them.
        if (newFriendsList != null) {
            adapter.removeAllHeaderView();
            TextView tv = new TextView(mContext);
            tv.setText("新圈友申请");
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setPadding(20, 40, 20, 40);
            adapter.addHeaderView(tv);
            emptyView.setVisibility(View.GONE);
            oldItems.clear();
            oldItems.addAll(newFriendsList);
            adapter.notifyDataSetChanged();
        } else {
            oldItems.clear();
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Result code 1 sets the last clicked row's status to 1. Any code redraws that row.
     * currentPosition must still be a valid index into oldItems.
     */
    public void onResult(int resultCode) {
        if (resultCode == 1) {
            Object newfriend = oldItems.get(currentPosition);
            ((CommunityQyListBean.ListBean) newfriend).setStatus(1);
        }
        adapter.notifyItemChanged(currentPosition);
    }
    @OnClick(R.id.txt_menu)
    public void onViewClicked() {
        start(CommunityQyFragment.newInstance());
    }
}
