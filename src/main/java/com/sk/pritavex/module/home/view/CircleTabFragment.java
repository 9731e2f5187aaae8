/*
 * Lists the circles of the community chosen in the parent HomeSingleFragment and lets the user
 * open a joined circle's group chat or join a circle. On the first view creation it reads the
 * community id from the parent and asks CirclePresenter to load the list after a one-second delay.
 * loadData and refresh reload with the same id. The presenter answers through showData, which
 * builds a fresh adapter over the returned sections, and through joinSuccess, which updates the
 * join flag of one row in place.
 */
package com.sk.pritavex.module.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.home.adapter.circle.CircleSectionMultiAdapter;
import com.sk.pritavex.module.home.adapter.circle.SectionMultipleItem;

import app.home.contract.JoinCommunityView;
import app.home.presenter.CirclePresenter;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

/**
 * 圈子 列表
 */
public class CircleTabFragment extends BaseMvpFragment<CirclePresenter> implements JoinCommunityView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * The adapter and datas are replaced on every showData call; joinSuccess edits datas and
     * redraws through the adapter.
     */
    public BaseQuickAdapter adapter;

    public List<SectionMultipleItem> datas;
    /**
     * Copied from the parent in onViewCreated; any reload before that passes 0.
     */
    public int communityId;


    public static CircleTabFragment newInstance() {
        Bundle args = new Bundle();
        CircleTabFragment fragment = new CircleTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.framgent_tab_news;
    }

    @Override
    public void initEventAndData() {
    }


    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }


    /**
     * Guards the one-time setup, so a later onViewCreated on the same instance does not read the
     * id or schedule the load again.
     */
    public boolean isInitEventAndData = false;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isInitEventAndData) {
            return;
        }
        isInitEventAndData = true;
        // Assumes the parent fragment is a HomeSingleFragment; any other parent throws
        // ClassCastException.
        communityId = ((HomeSingleFragment) getParentFragment()).getCommunityId();
        new Handler().postDelayed(() -> {
            mPresenter.loadCommunity(communityId);
        },1000);


    }

    public void loadData() {
        mPresenter.loadCommunity(communityId);
    }

    @Override
    public void showData(List<SectionMultipleItem> list) {
        datas = list;
        // A new layout manager and adapter are set on each call, so a reload replaces the whole
        // list rather than updating the old adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new CircleSectionMultiAdapter(mContext, datas);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        View view= LayoutInflater.from(mContext).inflate(R.layout.include_no_data,null);
        // The empty view is shown when the returned list has no items.
        adapter.setEmptyView(view);



        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_horizontal));

        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // The lambda's adapter parameter hides the field, but it is the adapter whose listener
            // fired, the one built above.
            SectionMultipleItem item = (SectionMultipleItem) adapter.getData().get(position);
            switch (view1.getId()) {
                case R.id.flCircle: //点击了圈子
                    if (item.getCircleItemBeen()!=null) {
                        // An isJoin of 1 means joined; any other value leads to the not-joined
                        // toast.
                        if (item.getCircleItemBeen().getIsJoin() == 1) {//已加入
                            // Any open chat screen is finished first, so the new one replaces it
                            // instead of stacking on top.
                            if (ActivityUtils.isActivityExistsInStack(EaseChatActivity.class)) {
                                ActivityUtils.finishActivity(EaseChatActivity.class);
                            }
                            Intent intent = new Intent(getContext(), EaseChatActivity.class);
                            String chatId = item.getCircleItemBeen().getHxgroupid();

                            intent.putExtra("chatType", 2);
                            intent.putExtra("userId", chatId);
                            intent.putExtra("id", item.getCircleItemBeen().getId());
                            intent.putExtra("groupName",item.getCircleItemBeen().getCircleName());
                            ActivityUtils.startActivity(intent);
                        } else {
                            toast("尚未加入圈子");
                        }
                    }
                    break;
                case R.id.tvAddFollow: //点击了加号
                    if(item.getCircleItemBeen()!=null) {
                        // The row position travels with the request, so joinSuccess can update the
                        // same row.
                        mPresenter.joinCircle(position,item.getCircleItemBeen()); //加入圈子

                    }
                    break;
            }
        });


        recyclerView.setAdapter(adapter);
    }

    @Override
    public void joinSuccess(int status, int position,String msg) {
        toast(msg);


        // No list has been shown yet, so there is no row to update.
        if(datas==null){
            return;
        }
        // The status becomes the row's isJoin; for example, 1 marks it joined, so later taps on
        // flCircle open the chat.
        datas.get(position).getCircleItemBeen().setIsJoin(status);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        mPresenter.loadCommunity(communityId);
    }
}
