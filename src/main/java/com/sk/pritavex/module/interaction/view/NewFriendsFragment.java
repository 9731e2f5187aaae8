/*
 * Shows the list of incoming friend requests, lets the user open one to accept it, and supports
 * swipe-to-delete. The presenter fills the shared oldItems list through getNewFriends, and the
 * adapter draws rows straight from that list. Tapping a row or its child view opens AcceptActivity
 * with request code 1, and a result code of 1 there triggers a reload. A delete saves the row
 * position in currentPosition and asks the presenter to delete with type -2; onResult then uses
 * that saved position to remove the row locally before reloading. Opening the screen also notifies
 * other screens through TagBus and clears the stored badge.
 */
package com.sk.pritavex.module.interaction.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.daimajia.swipe.util.Attributes;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.interaction.adapter.NewFriendsAdapter;
import com.sk.pritavex.module.interaction.model.NewFriends;
import com.sk.pritavex.module.mine.view.MineFragment;

import app.common.cache.TagBus;
import app.source.core.data.cache.DataCache;
import app.client.core.module.interaction.contract.NewFriendsView;
import app.interaction.presenter.NewFriendsPresenter;

import java.util.List;
import java.util.Objects;

public class NewFriendsFragment extends BaseMvpListFragment<NewFriendsPresenter> implements NewFriendsView{
    @BindView(R.id.rl_no_data)
    public NestedScrollView rl_no_data;
    @BindView(R.id.img_no_pic)
    public ImageView img_no_pic;
    @BindView(R.id.txt_no_text)
    public TextView txt_no_text;

    public NewFriendsAdapter adapter;
    /**
     * Only one pending delete is tracked, so a second delete started before the first result
     * arrives overwrites this position.
     */
    public int currentPosition;//当前删除的数据位置

    /**
     * A negative id hides the toolbar in initEventAndData.
     */
    public static NewFriendsFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        NewFriendsFragment fragment = new NewFriendsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newfriend_listview;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // If the argument is absent, the default of -1 hides the toolbar. getArguments() returns
        // null when the fragment was not created through newInstance.
        int id = getArguments().getInt("id",-1);
        initToolBar("新的圈友");
        if (id < 0){
            hideToolbar();
        }
        map.put("page",page);
        // The adapter keeps the same oldItems list, so later in-place changes to it show up after
        // a notify call.
        adapter = new NewFriendsAdapter(getContext(),oldItems);
        // With the swipe library's Single mode, at most one row can be swiped open at a time.
        adapter.setMode(Attributes.Mode.Single);
        recyclerView.setAdapter(adapter);
        // Starts the first load without waiting for the user to pull.
        refreshLayout.autoRefresh();
        // A click on the row's child view and a click on the whole row both open the accept screen
        // with request code 1.
        adapter.setOnItemChildClickListener((items, position) -> {
            //跳转到接受页面
            NewFriends friends = (NewFriends) items.get(position);
            if (null != friends){
                Intent intent = new Intent(getActivity(), AcceptActivity.class);
                intent.putExtra("data",friends);
                startActivityForResult(intent, 1);
            }
        });
        adapter.setOnItemClickListener((items, position) -> {
            //跳转到接受页面
            NewFriends friends = (NewFriends) items.get(position);
            if (null != friends){
                Intent intent = new Intent(getActivity(), AcceptActivity.class);
                intent.putExtra("data",friends);
                startActivityForResult(intent, 1);
            }
        });
        // The -2 passed here is the type that onResult checks to remove the row locally.
        adapter.setOnItemDeleteListener((items, position) -> {
            //记录删除位置并请求删除
            currentPosition = position;
            NewFriends friends = (NewFriends) items.get(position);
            if (null != friends){
                mPresenter.deleteFriend(friends.getId(), -2);
            }
        });

        //通知我的页面和主页面
        if (App.getInstance().hasFragment(MineFragment.class.getSimpleName())){
            TagBus.getInstance().post("MINE_USERINFO", 4);
        }
        TagBus.getInstance().post("MAIN", 5);
        //清除角标
        DataCache.get(App.getInstance()).put("badge_mine","");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and the result code must equal 1, so any other return leaves the
        // list as it is.
        if (requestCode == 1 && resultCode == 1){ //接受页面返回后刷新
            refresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        hasLoadMore = true;
        // Throws if the fragment is not attached to a context when the view is set up.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()),DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void getNewFriends(List<NewFriends> items) {
        //界面更新显示
        oldItems.clear();
        oldItems.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResult(int type) {
        if (type == -2){
            //删除圈友成功，本地列表需要更新页面
            oldItems.remove(currentPosition);
            adapter.notifyItemRemoved(currentPosition);
            // The rows below moved up; rebinding them gives their delete buttons the new positions.
            adapter.notifyItemRangeChanged(currentPosition, oldItems.size() - currentPosition);
        }
        // Runs for every result type, so after a local removal the list is still reloaded from the
        // presenter.
        refresh();
    }

    @Override
    public void stateMain() {
        super.stateMain();
        // The empty view and the list are toggled together, so only one of them is visible at a
        // time.
        rl_no_data.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void stateEmpty() {
        super.stateEmpty();
        rl_no_data.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }
}
