/*
 * Lists platform cooperation tasks under a sort spinner, and opens a task's detail page as type 1
 * when a row is tapped. The spinner offers three sort orders and passes selections to
 * PingTaiOrderSpinnerListener, which is given this fragment. The first load puts order 0 in the
 * request map before autoRefresh. Results arrive in getPingTai, which refills the shared oldItems
 * list that the adapter was built on.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.DividerItemDecoration;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.communityUser.adapter.TuanGouAdapter;
import com.sk.pritavex.module.communityUser.model.TuanGou_PingTai_Goods;

import app.mvp.PingTaiView;
import app.mvp.PingTaiPresenter;
import app.community.listener.PingTaiOrderSpinnerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.angmarch.views.NiceSpinner;

/**
 * @介绍 平台合作
 */
public class PingTaiFragment extends BaseMvpListFragment<PingTaiPresenter> implements PingTaiView {

    @BindView(R.id.spinner)
    public NiceSpinner spinner;
    /**
     * Spinner labels in display order: publish time, goods price from high to low, and commission
     * from high to low.
     */
    public List<String> spinnerList = new ArrayList<>();

    public static PingTaiFragment newInstance() {
        return new PingTaiFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mission_listview;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        spinnerList.add("筛选:按发布时间");
        spinnerList.add("筛选:商品价格由高到低");
        spinnerList.add("筛选:佣金由高到低");
        // spinnerList is filled only here, so running initEventAndData again would add the three
        // labels a second time.
        spinner.attachDataSource(spinnerList);
        spinner.setOnItemSelectedListener(new PingTaiOrderSpinnerListener(this));

        // TuanGouAdapter and the item_tuangou row layout are shared with TuanGouFragment, because
        // both pages use the same TuanGou_PingTai_Goods rows.
        adapter = new TuanGouAdapter(R.layout.item_tuangou, oldItems);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TuanGou_PingTai_Goods.ListBean data = (TuanGou_PingTai_Goods.ListBean) adapter.getItem(position);
            if (data != null){

                // Type 1 opens the task as 活动详情 (this page is 平台活动任务), against 2,
                // 福利详情, in TuanGouFragment (平台福利任务).
                MissionDetailActivity.start(view.getContext() , data.getTaskId() ,1 );
            }

        });

        recyclerView.setAdapter(adapter);

        // Order 0 goes into the shared request map before autoRefresh, so the first request
        // already carries a sort value.
        map.put("order" , 0);
        refreshLayout.autoRefresh();

    }

    @Override
    public void initView() {
        super.initView();

        // Each refresh returns the whole list, so there is no paging.
        refreshLayout.setEnableLoadMore(false);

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
    public void getPingTai(List<TuanGou_PingTai_Goods.ListBean> myJoin) {
        // Every result replaces all rows, so an empty result clears the list, while
        // TuanGouFragment keeps its old rows in that case.
        oldItems.clear();
        oldItems.addAll(myJoin);
        adapter.notifyDataSetChanged();
    }


}
