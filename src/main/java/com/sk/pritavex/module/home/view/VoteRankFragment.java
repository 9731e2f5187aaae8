/*
 * Shows a ranked vote list under a header with the community name and the voting deadline, both
 * taken from the fragment arguments. Pull-to-refresh and load-more are off, so the list is fetched
 * once through refresh(), with voteId and page in the shared request map. The rows come back
 * through getVoteRankList, which refills oldItems, the list the adapter was built on.
 */
package com.sk.pritavex.module.home.view;

import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.home.adapter.VoteRankAdapter;
import com.sk.pritavex.module.home.model.VoteRank;

import app.home.contract.PlaceholderView;
import app.home.presenter.ListBasePresenter;

import java.util.List;

public class VoteRankFragment extends BaseMvpListFragment<ListBasePresenter> implements PlaceholderView {

    public VoteRankAdapter adapter;
    public View headView;

    /**
     * Sets no arguments, so the caller must attach a bundle with voteId, community and endTime.
     * initEventAndData and initHeadView read these through getArguments() with no null check.
     */
    public static VoteRankFragment newInstance() {
        return new VoteRankFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vote_rank_list;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("排名详情");

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // If voteId is missing, getInt reads it as 0.
        map.put("voteId", getArguments().getInt("voteId"));
        map.put("page", page);
        refresh();
    }

    @Override
    public void initView() {
        super.initView();

        adapter = new VoteRankAdapter(R.layout.item_vote_rank, oldItems);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL);

        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));

        // The header must be inflated before addHeaderView receives it.
        initHeadView();
        adapter.addHeaderView(headView);
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setAdapter(adapter);
    }

    private void initHeadView() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.headview_rank, (ViewGroup) mView, false);
        TextView txt_community = headView.findViewById(R.id.txt_community);
        TextView txt_sign_time = headView.findViewById(R.id.txt_sign_time);

        txt_community.setText(getArguments().getString("community"));
        txt_sign_time.setText("活动投票截止时间:" + getArguments().getString("endTime"));
    }


    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    /**
     * The list is cleared before adding, so a repeat delivery replaces the rows instead of
     * appending to them. The header is held apart from these rows and stays in place.
     */
    public void getVoteRankList(List<VoteRank> data) {
        oldItems.clear();
        oldItems.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
