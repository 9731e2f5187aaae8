/*
 * Shows one pull-to-refresh list of repair records, filtered by the type stored in the fragment's
 * arguments. getInstance stores the type, and initEventAndData reads it back, wires the adapter,
 * divider, empty view and row taps, and starts an auto-refresh. Each refresh calls
 * RepairListPresenter.loadRepairList(type). Results arrive in getMenJinRepairList and errors in
 * stateError, and both stop the refresh animation.
 */
package com.sk.pritavex.module.publish.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.publish.adapter.MenjinRepairAdapter;
import com.sk.pritavex.module.publish.model.MenJinRepairBean;

import app.publish.contract.RepairView;
import app.publish.presenter.RepairListPresenter;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MenJinRepairFragment extends BaseMvpFragment<RepairListPresenter> implements RepairView {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public MenjinRepairAdapter adapter;
    /**
     * The adapter shares this list, so clearing and refilling it and then calling
     * notifyDataSetChanged is enough to update the rows.
     */
    public List<MenJinRepairBean> mData = new ArrayList<>();
    public int type;

    public static MenJinRepairFragment getInstance(int type) {
        MenJinRepairFragment fragment = new MenJinRepairFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menjin_repairlist;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // If the "type" argument is missing, the type falls back to 1. That only happens when the
        // fragment is created without getInstance.
        type = getArguments().getInt("type", 1);

        adapter = new MenjinRepairAdapter(mData);
        // mView is passed as the parent only to get layout parameters; with false the view is not
        // attached. The adapter shows it when mData is empty.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.include_no_data, (ViewGroup) mView, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(inflate);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MenJinRepairBean item = (MenJinRepairBean) adapter1.getItem(position);
            Intent intent = new Intent(mContext, MenjinRepairDetailActivity.class);
            intent.putExtra("data", item);
            ActivityUtils.startActivity(intent);
        });

        // The listener's parameter shadows the field of the same name. The request uses the type
        // read above.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRepairList(type));

        refreshLayout.autoRefresh();
    }

    /**
     * loadData sends the same request as a pull-to-refresh but without the refresh animation. Its
     * answer also arrives in getMenJinRepairList.
     */
    public void loadData() {
        mPresenter.loadRepairList(type);
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void stateError(String msg) {
        super.stateError(msg);
        // Without this call the refresh spinner would keep running after a failed load.
        refreshLayout.finishRefresh();
    }

    @Override
    public void getMenJinRepairList(List<MenJinRepairBean> data) {
        refreshLayout.finishRefresh();
        // Clearing first means each response replaces the list. Type 0 keeps every record; any
        // other type keeps only records with an equal getType. For example, with type 2 and
        // incoming types 1, 2, 2, two rows remain.
        mData.clear();
        if (type == 0) {
            mData.addAll(data);
        } else {
            for (MenJinRepairBean item : data) {
                if (item.getType() == type) {
                    mData.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
