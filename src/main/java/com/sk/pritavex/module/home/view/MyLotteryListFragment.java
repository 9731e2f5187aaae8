/*
 * Lists the user's prizes for one draw in a refreshable list with paging. initEventAndData reads
 * drawId from the arguments, builds the adapter and puts page and drawId into the shared query map
 * before autoRefresh starts loading. The presenter hands results to getMyLotteryList, which
 * replaces every row. Tapping a row opens MyLotteryDetailActivity with that row's id.
 */
package com.sk.pritavex.module.home.view;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.home.adapter.MyLotteryListLAdapter;
import com.sk.pritavex.module.home.model.LotteryBean;

import app.home.contract.MyLotteryView;
import app.home.presenter.MyLotteryListPresenter;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;
import java.util.Objects;

public class MyLotteryListFragment extends BaseMvpListFragment<MyLotteryListPresenter> implements MyLotteryView {

    public int drawId;

    public static MyLotteryListFragment newInstance() {
        return new MyLotteryListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_mission_listview;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("我的奖品");
        // A missing drawId key gives 0, which is still sent as the query value.
        drawId = getArguments().getInt("drawId", 0);
        // The adapter is built on oldItems, the same list that getMyLotteryList refills.
        adapter = new MyLotteryListLAdapter(oldItems);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            LotteryBean data = (LotteryBean) adapter.getItem(position);
            Intent intent = new Intent(mContext, MyLotteryDetailActivity.class);
            intent.putExtra("id", data.getId());
            ActivityUtils.startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        // The query values are placed in map before autoRefresh triggers the first load.
        map.put("page", page);
        map.put("drawId", drawId);
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        // Set before super.initView so the flag is already true while the base setup runs.
        hasLoadMore = true;
        super.initView();
        // Item animations are off, so full refreshes through notifyDataSetChanged do not animate.
        recyclerView.setItemAnimator(null);
        recyclerView.setAnimation(null);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));

        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void getMyLotteryList(List<LotteryBean> myMissions) {
        // Each delivery replaces all rows, so an empty list clears the screen.
        oldItems.clear();
        oldItems.addAll(myMissions);
        adapter.notifyDataSetChanged();
    }
}
