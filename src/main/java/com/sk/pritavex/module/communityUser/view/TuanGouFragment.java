/*
 * Lists community group-buy tasks under the same sort spinner as the platform page, and opens a
 * task's detail page as type 2 when a row is tapped. Spinner selections go to
 * TuanGouOrderSpinnerListener, which is given this fragment. The first load puts order 0 in the
 * request map and then calls autoRefresh. Results come into getTuanGou, which refills the oldItems
 * list that the adapter was built on.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.DividerItemDecoration;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.communityUser.adapter.TuanGouAdapter;
import com.sk.pritavex.module.communityUser.model.TuanGou_PingTai_Goods;

import app.mvp.TuanGouView;
import app.community.presenter.TuanGouPresenter;
import app.community.listener.TuanGouOrderSpinnerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.angmarch.views.NiceSpinner;

/**
 * @介绍 社区内部团购
 */
public class TuanGouFragment extends BaseMvpListFragment<TuanGouPresenter> implements TuanGouView {

    @BindView(R.id.spinner)
    public NiceSpinner spinner;
    public List<String> spinnerList = new ArrayList<>();

    public static TuanGouFragment newInstance() {
        return new TuanGouFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mission_listview;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // Same three options as PingTaiFragment; the selection is handled by
        // TuanGouOrderSpinnerListener.
        spinnerList.add("筛选:按发布时间");
        spinnerList.add("筛选:商品价格由高到低");
        spinnerList.add("筛选:佣金由高到低");
        // The labels are added on every run of initEventAndData, so running it twice would list
        // them twice.
        spinner.attachDataSource(spinnerList);
        spinner.setOnItemSelectedListener(new TuanGouOrderSpinnerListener(this));

        // The adapter is built on oldItems, so getTuanGou refills that list in place and then
        // notifies.
        adapter = new TuanGouAdapter(R.layout.item_tuangou, oldItems);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TuanGou_PingTai_Goods.ListBean data = (TuanGou_PingTai_Goods.ListBean) adapter.getItem(position);
            if (data != null) {
                //1活动任务 2.福利任务
                MissionDetailActivity.start(view.getContext(), data.getTaskId(), 2);
            }

        });

        recyclerView.setAdapter(adapter);

        // Order 0 is in the request map before the first refresh, so the first request carries a
        // sort value.
        map.put("order", 0);
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();

        // Each refresh returns the whole list, so there is no paging.
        refreshLayout.setEnableLoadMore(false);

        // With no animations, notifyDataSetChanged redraws rows without any animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAnimation(null);

        DividerItemDecoration divider = new DividerItemDecoration(Objects.requireNonNull(getContext()),
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(divider);

    }

    @Override
    public void initInject() {
        super.initInject();

        getFragmentComponent().inject(this);
    }

    @Override
    public void getTuanGou(List<TuanGou_PingTai_Goods.ListBean> myJoin) {
        // An empty result is ignored, so rows from the previous load stay on screen.
        // PingTaiFragment clears its list in the same case.
        if (myJoin.size() != 0) {
            oldItems.clear();
            oldItems.addAll(myJoin);
            adapter.notifyDataSetChanged();
        }
    }
}
