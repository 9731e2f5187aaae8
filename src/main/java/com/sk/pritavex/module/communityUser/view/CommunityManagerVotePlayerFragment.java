/*
 * Shows a searchable, paged list of vote sign-up entries for one vote id and opens a detail screen
 * for a tapped entry. The id arrives in the arguments written by newInstance. initEventAndData
 * seeds the request map with the id and an empty key, sets up the adapter over oldItems, and
 * triggers a refresh. The presenter delivers results to getVotePlayerList, and the search button
 * resets to page one and reloads with the typed text.
 */
package com.sk.pritavex.module.communityUser.view;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.communityUser.adapter.ManagerVoteJoinAdapter;
import com.sk.pritavex.module.home.model.SignVoteLast;
import com.sk.pritavex.widget.ClearEditText;

import app.mvp.VotePlayerView;
import app.community.presenter.VotePlayerListPresenter;
import app.community.listener.SearchTextWatcher;

import java.util.List;
import java.util.Objects;

public class CommunityManagerVotePlayerFragment extends BaseMvpListFragment<VotePlayerListPresenter> implements VotePlayerView {

    @BindView(R.id.edit_search)
    public ClearEditText editSearch;
    @BindView(R.id.btn_search)
    public Button btnSearch;

    public int id;

    /**
     * Create the fragment through this factory. initEventAndData reads the id from these
     * arguments, and without arguments getArguments returns null and that read throws.
     */
    public static CommunityManagerVotePlayerFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        CommunityManagerVotePlayerFragment fragment = new CommunityManagerVotePlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manager_vote_player_list;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();

        hasLoadMore = true;
        id = getArguments().getInt("id", -1);


        // The key starts empty; onViewClicked replaces it with the typed search text.
        map.put("id",id);
        map.put("key","");
        adapter= new ManagerVoteJoinAdapter( R.layout.item_manager_vote,oldItems );


        // Tapping a row or a child view of a row opens the same detail screen with the entry's id;
        // a null item is ignored.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SignVoteLast item = (SignVoteLast) adapter.getItem( position );
            if (item != null) {
                ManagerVotePlayerDetailActivity.start(Objects.requireNonNull( getActivity() ),item.getId());
            }
        });

        adapter.setOnItemChildClickListener(( adapter,  view,  position) -> {
            SignVoteLast item = (SignVoteLast) adapter.getItem( position );
            if (item != null) {
                ManagerVotePlayerDetailActivity.start(Objects.requireNonNull( getActivity() ),item.getId());
            }
        });
        recyclerView.setAdapter( adapter );
        setToolBar("管理报名",true);
        refreshLayout.autoRefresh();

        editSearch.addTextChangedListener( new SearchTextWatcher( CommunityManagerVotePlayerFragment.this) );
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void stateEmpty() {
        super.stateEmpty();
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void getVotePlayerList(List<SignVoteLast> data) {
        // Results replace the whole list instead of being appended, so each delivery shows only
        // the latest data.
        oldItems.clear();
        oldItems.addAll( data );
        adapter.notifyDataSetChanged();
    }


    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // A search restarts at page one and also stores the key in the map, so the map matches the
        // request just sent.
        page = 1;
        map.put("key",Objects.requireNonNull( editSearch.getText() ).toString());
        mPresenter.loadVotes(id,page,Objects.requireNonNull( editSearch.getText() ).toString());
    }
}
