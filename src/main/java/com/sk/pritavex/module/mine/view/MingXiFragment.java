/*
 * Shows a paged list of contribution-value entries under three summary labels: total, already
 * exchanged and remaining. List paging, refreshing and load-more come from BaseMvpListFragment.
 * This class only sets up the RecyclerView, starts the first refresh and summary load, and fills
 * the rows and labels from the MingXiPresenter callbacks.
 */
package com.sk.pritavex.module.mine.view;

import android.annotation.SuppressLint;
import android.support.v7.widget.DividerItemDecoration;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.mine.adapter.MingXiAdapter;
import com.sk.pritavex.module.mine.model.MingXi;
import com.sk.pritavex.module.mine.model.TotalGongXianZhi;

import app.mine.view.ScoreDetailView;
import app.mine.presenter.MingXiPresenter;

import java.util.List;
import java.util.Objects;

public class MingXiFragment extends BaseMvpListFragment<MingXiPresenter>
        implements ScoreDetailView {
    @BindView(R.id.txt_1)
    public TextView txt1;
    @BindView(R.id.txt_2)
    public TextView txt2;
    @BindView(R.id.txt_3)
    public TextView txt3;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mingxi;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("贡献值明细");

        // The current page number is put into the shared request map before autoRefresh fires the
        // first load.
        map.put("page", page);
        refreshLayout.autoRefresh();
        // The summary totals are requested separately from the list, so the labels fill in
        // independently of paging.
        mPresenter.loadTotal();
    }

    @Override
    public void initView() {
        super.initView();
        // Turns on the base class's load-more handling, so later pages are fetched as the user
        // scrolls.
        hasLoadMore = true;
        // With no item animator, the full notifyDataSetChanged in getMingXi redraws rows without
        // change animations.
        recyclerView.setItemAnimator(null);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter is built on oldItems itself, so refilling that list in getMingXi is enough
        // to change what is shown.
        adapter = new MingXiAdapter(R.layout.item_mingxi, oldItems);
        recyclerView.setAdapter(adapter);
    }

    public static MingXiFragment newInstance() {
        return new MingXiFragment();
    }


    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void getMingXi(List<MingXi> mingXis) {
        // Each result is the presenter's list of all pages loaded so far, so replacing the rows
        // keeps earlier pages.
        oldItems.clear();
        oldItems.addAll(mingXis);
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getTotal(TotalGongXianZhi total) {
        // Labels read "总计:", "已置换:" and "剩余:" followed by the raw values from the total object.
        txt1.setText("总计:" + total.getTotal());
        txt2.setText("已置换:" + total.getUse());
        txt3.setText("剩余:" + total.getLeft());
    }

}
