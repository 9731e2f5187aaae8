/*
 * Shows a list of friends for the user id passed in the arguments: type 0 is the current user's
 * own list with a new-friends banner, and type 1 is another user's list. initEventAndData copies
 * id, type and the current page into the inherited request map, attaches an adapter over the
 * inherited oldItems list, sets the toolbar title and calls the inherited refresh. The FriendsView
 * callbacks getTheirFriendsDataList and getNewFriends then receive the rows and the pending
 * requests. Tapping a row opens QyDetailActivity for that friend's id, and tapping the banner
 * opens NewFriendsActivity.
 */
package com.sk.pritavex.module.interaction.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.interaction.adapter.QyTheirFriendsAdapter;
import com.sk.pritavex.module.interaction.model.NewFriends;
import com.sk.pritavex.module.interaction.model.QyTheirFriend;

import app.common.cache.ImageLoader;
import app.client.core.module.interaction.contract.FriendsView;
import app.interaction.presenter.FriendListPresenterImpl;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;
import java.util.Objects;

public class QyTheirFriendsFragment extends BaseMvpListFragment<FriendListPresenterImpl> implements FriendsView {
    @BindView(R.id.img_one_item)
    public ImageView imgOneItem;
    @BindView(R.id.img_two_item)
    public ImageView imgTwoItem;
    @BindView(R.id.rl_new_friends)
    public RelativeLayout rlNewFriends;

    /**
     * Stores id and type in the arguments Bundle, so they survive fragment recreation;
     * initEventAndData reads them back with -1 as the fallback.
     */
    public static QyTheirFriendsFragment newInstance(int id, int type) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("type", type);
        QyTheirFriendsFragment fragment = new QyTheirFriendsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int id;
    public int type;
    /**
     * Set to true by getNewFriends when it finds an entry with status 0; nothing in this class
     * sets it back to false, so once it is true the banner stays visible on later calls.
     */
    public boolean hasNewFriend = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_their_friends_list;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // If either key is missing, the value is -1 and neither type branch below matches, so no
        // title is set, the banner is left alone and refresh is never called.
        id = getArguments().getInt("id", -1);
        type = getArguments().getInt("type", -1);
        // page is read once here, so this entry holds the inherited page value as it stood at
        // setup time.
        map.put("id", id);
        map.put("type", type);
        map.put("page", page);

        // The adapter is built over oldItems itself, so the callbacks below change that list in
        // place and notify it rather than creating a new adapter.
        adapter = new QyTheirFriendsAdapter(R.layout.item_qy_result, oldItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast relies on the list holding QyTheirFriend rows, which is what
            // getTheirFriendsDataList supplies; a null item is ignored.
            QyTheirFriend bean = (QyTheirFriend) adapter.getItem(position);

            if (bean != null) {
                Intent intent = new Intent(getContext(), QyDetailActivity.class);
                intent.putExtra("id", bean.getId());
                ActivityUtils.startActivity(intent);
            }
        });

        // 0: own friends (with new-friend requests), 1: another user's friends
        if (type == 0) {
            setToolBar("我的圈友", true);
            // For type 0, new friend requests are requested and the banner is shown up front;
            // getNewFriends may hide it again once the results arrive.
            mPresenter.loadNewFriends(page);
            rlNewFriends.setVisibility(View.VISIBLE);
            refresh();
        } else if (type == 1) {
            rlNewFriends.setVisibility(View.GONE);
            setToolBar("TA的圈友", true);
            refresh();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Turns on load-more handling in the base list fragment before any data arrives.
        hasLoadMore = true;
        // requireNonNull makes setup fail at once if the fragment has no context.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void getTheirFriendsDataList(List<QyTheirFriend> data) {
        // Replaces the whole list rather than appending, so each delivery overwrites the rows
        // shown before it.
        oldItems.clear();
        oldItems.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getNewFriends(List<NewFriends> friends) {
        // Stops at the first entry with status 0; for example, statuses [1, 0, 1] set the flag on
        // the second entry and skip the third.
        for (NewFriends newFriends : friends) {
            if (newFriends.getStatus() == 0) {
                hasNewFriend = true;
                break;
            }
        }
        if (hasNewFriend) {
            rlNewFriends.setVisibility(View.VISIBLE);
        } else {
            rlNewFriends.setVisibility(View.GONE);
        }

        // With two or more requests, the first two avatars are shown (for example, 3 entries show
        // entries 0 and 1); with exactly one, only the first view is shown; with none, both views
        // are hidden.
        if (friends.size() > 1) {
            imgOneItem.setVisibility(View.VISIBLE);
            imgTwoItem.setVisibility(View.VISIBLE);

            ImageLoader.loadRoundedUserAvatar(Objects.requireNonNull(getContext()),
                    friends.get(0).getPortraitUrl(), imgOneItem, 10f);
            ImageLoader.loadRoundedUserAvatar(Objects.requireNonNull(getContext()),
                    friends.get(1).getPortraitUrl(), imgTwoItem, 10f);
        } else {
            imgOneItem.setVisibility(View.VISIBLE);
            imgTwoItem.setVisibility(View.GONE);
            if (friends.size() == 1) {
                ImageLoader.loadRoundedUserAvatar(Objects.requireNonNull(getContext()),
                        friends.get(0).getPortraitUrl(), imgOneItem, 10f);
            } else {
                // The empty case lands here after the first view was made visible above, so it
                // ends up hidden again.
                imgOneItem.setVisibility(View.GONE);
                imgTwoItem.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    /**
     * Reached through the click listener that the view binding attaches to the banner.
     */
    @OnClick({R.id.rl_new_friends})
    public void onViewClicked() {
        ActivityUtils.startActivity(NewFriendsActivity.class);
    }
}
