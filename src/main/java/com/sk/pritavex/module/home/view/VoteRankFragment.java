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

/**
 * Vote ranking list with a header. The rows live in oldItems, which getVoteRankList clears and
 * refills before notifying the adapter.
 */
public class VoteRankFragment extends BaseMvpListFragment<ListBasePresenter> implements PlaceholderView {

    public VoteRankAdapter adapter;
    public View headView;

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

        // Pull-to-refresh and load-more are both off, so the rows change only through
        // getVoteRankList.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initView() {
        super.initView();

        // Four fixed entries fill the list until real data arrives. Ranks run 1 to 4, and vote
        // counts are kept as strings.
        VoteRank rank = new VoteRank();
        rank.setName("1号选手");
        rank.setNo("001");
        rank.setRank(1);
        rank.setUrl("http://img.community-app.example/FhdGrPk95lPQx2bQjGEc6y1u3IpB");
        rank.setVoteNum("10000");

        VoteRank rank2 = new VoteRank();
        rank2.setName("2号选手");
        rank2.setNo("002");
        rank2.setRank(2);
        rank2.setUrl("http://img.community-app.example/Fthy9hCEQ82RARHLamR2LI7SYDts");
        rank2.setVoteNum("1000");

        VoteRank rank3 = new VoteRank();
        rank3.setName("3号选手");
        rank3.setNo("003");
        rank3.setRank(3);
        rank3.setUrl("http://img.community-app.example/FsmonikZKoXTxvpT3Uug9RKLaGjb");
        rank3.setVoteNum("100");

        VoteRank rank4 = new VoteRank();
        rank4.setName("4号选手");
        rank4.setNo("004");
        rank4.setRank(4);
        rank4.setUrl("http://img.community-app.example/FsmonikZKoXTxvpT3Uug9RKLaGjb");
        rank4.setVoteNum("10");

        oldItems.add(rank);
        oldItems.add(rank2);
        oldItems.add(rank3);
        oldItems.add(rank4);


        // getVoteRankList updates oldItems and then notifies this adapter, so the adapter is
        // expected to read from that same list.
        adapter = new VoteRankAdapter(R.layout.item_vote_rank, oldItems);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL);

        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));

        // headView is assigned in initHeadView and must exist before addHeaderView is called.
        initHeadView();
        adapter.addHeaderView(headView);
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setAdapter(adapter);
    }

    private void initHeadView() {
        // Passing mView with attachToRoot false gives the header its layout params without adding
        // it to mView. The adapter adds it as a header.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.headview_rank, (ViewGroup) mView, false);
        TextView txt_community = headView.findViewById(R.id.txt_community);
        TextView txt_sign_time = headView.findViewById(R.id.txt_sign_time);

        txt_community.setText("某某社群");
        txt_sign_time.setText("活动投票截止时间:2019.11.22");
    }


    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    /**
     * Replaces every row. A null list throws in addAll, and initView must have run first so that
     * adapter is set.
     */
    public void getVoteRankList(List<VoteRank> data) {
        oldItems.clear();
        oldItems.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
