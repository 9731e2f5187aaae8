/*
 * Shows a refreshable list of group-buy goods with a spinner offering three sort choices. initView
 * adjusts the list widgets. initEventAndData fills the spinner, builds the adapter over the base
 * class's oldItems, stores a starting "order" value in the shared request map and starts an auto
 * refresh. Loaded goods come back through getGoods, which refills oldItems so the adapter shows
 * them.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.DividerItemDecoration;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.communityUser.adapter.TuanGouAdapter;
import com.sk.pritavex.module.communityUser.model.TuanGou_PingTai_Goods;

import app.mvp.GoodsView;
import app.community.presenter.GoodsPresenter;
import app.community.listener.GoodsRenWuItemSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.angmarch.views.NiceSpinner;

public class GoodsRenWuFragment extends BaseMvpListFragment<GoodsPresenter> implements GoodsView {
    public List<String> spinnerList = new ArrayList<>();
    @BindView(R.id.spinner)
    public NiceSpinner spinner;


    public static GoodsRenWuFragment newInstance() {
        return new GoodsRenWuFragment();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mission_listview;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // The spinner labels, in order, read: by publish time, price high to low, and commission
        // high to low.
        spinnerList.add("筛选:按发布时间");
        spinnerList.add("筛选:商品价格由高到低");
        spinnerList.add("筛选:佣金由高到低");
        spinner.attachDataSource(spinnerList);
        // The selection listener receives this fragment so it can act on it when the sort choice
        // changes.
        spinner.setOnItemSelectedListener(new GoodsRenWuItemSelectedListener(this));
        adapter = new TuanGouAdapter(R.layout.item_tuangou, oldItems);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            TuanGou_PingTai_Goods.ListBean data = (TuanGou_PingTai_Goods.ListBean) adapter1.getItem(position);
            // Only a non-null item opens the detail screen, which gets the item's task id and the
            // fixed value 3.
            if (data != null) {
                MissionDetailActivity.start(view.getContext(), data.getTaskId(), 3);
            }
        });
        recyclerView.setAdapter(adapter);
        // The "order" key starts at 0 in the map inherited from the base list fragment. It is set
        // before autoRefresh, so the first load already carries it.
        map.put("order", 0);
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        // Load-more is switched off, so the list is filled by refreshes only.
        refreshLayout.setEnableLoadMore(false);

        recyclerView.setItemAnimator(null);
        recyclerView.setAnimation(null);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);

    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void getGoods(List<TuanGou_PingTai_Goods.ListBean> goods) {
        // Clears and refills oldItems in place, the same list given to the adapter's constructor,
        // then tells the adapter to redraw.
        oldItems.clear();
        oldItems.addAll(goods);
        adapter.notifyDataSetChanged();
    }
}
