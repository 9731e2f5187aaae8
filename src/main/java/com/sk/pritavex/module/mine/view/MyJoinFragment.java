/*
 * Shows a paged list of items the user has joined, of one kind chosen by an integer given at
 * creation, and opens a detail screen for a tapped row. newInstance stores that integer in the
 * arguments. initEventAndData reads it back, puts it into the inherited map, builds the adapter
 * over the inherited oldItems list and starts a refresh. Results come back through getMyJoin,
 * which refills oldItems and redraws the adapter.
 */
package com.sk.pritavex.module.mine.view;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.VoteActivity;
import com.sk.pritavex.module.mine.adapter.MineJoinAdapter;
import com.sk.pritavex.module.mine.model.MyJoin;

import app.mine.presenter.MyJoinPresenter;
import app.mine.view.JoinView;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;
import java.util.Objects;

public class MyJoinFragment extends BaseMvpListFragment<MyJoinPresenter> implements JoinView {
    /**
     * The type goes into the arguments Bundle so that it is still there if the system recreates
     * the fragment. initEventAndData reads it back under the same "type" key.
     */
    public static MyJoinFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MyJoinFragment fragment = new MyJoinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_listview;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // A missing argument falls back to 0. A type of 0 takes the non-1 branch of the click
        // handler, which opens the vote screen.
        int type = getArguments().getInt("type", 0);
        map.put("type", type);
        adapter = new MineJoinAdapter(R.layout.item_information, oldItems, type);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MyJoin item = (MyJoin) adapter.getItem(position);
            if (item != null) {
                // Type 1 opens the event detail with the row's id and activity type. Every other
                // type opens VoteActivity with the row's id.
                if (type == 1) {
                    EventDetailActivity.start(mContext, item.getId(), item.getActivityType());
                } else {
                    // Any VoteActivity already in the stack is finished first, so a tap here
                    // replaces an open vote screen instead of stacking a second one on top.
                    if (ActivityUtils.isActivityExistsInStack(VoteActivity.class)) {
                        ActivityUtils.finishActivity(VoteActivity.class);
                    }
                    VoteActivity.start(mContext, item.getId());
                }

            }
        });
        recyclerView.setAdapter(adapter);
        // The adapter is attached before the refresh starts, so getMyJoin always has an adapter to
        // notify when the first results arrive.
        refreshLayout.autoRefresh();
    }


    @Override
    public void initView() {
        super.initView();
        hasLoadMore = true;
        // Change animations are turned off, so the full notifyDataSetChanged on each load redraws
        // the rows without animating them.
        recyclerView.setItemAnimator(null);
        recyclerView.setAnimation(null);
        DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration1.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_white_20dp));
        recyclerView.addItemDecoration(dividerItemDecoration1);
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void getMyJoin(List<MyJoin> myJoin) {
        // Each result is the presenter's list of all pages loaded so far, so replacing the rows
        // keeps earlier pages. An empty result leaves the list empty.
        oldItems.clear();
        oldItems.addAll(myJoin);
        adapter.notifyDataSetChanged();
    }

}
