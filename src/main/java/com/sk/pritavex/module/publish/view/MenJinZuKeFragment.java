/*
 * Shows a pull-to-refresh list of MenJinFangKeBean entries for one cell, filtered by the
 * fragment's type. getInstance stores the cell id and type as arguments. initEventAndData reads
 * them back, attaches the adapter to one of two backing lists and starts a refresh, whose listener
 * calls the presenter's loadVisitors. The presenter answers through getMenJinFangKeList, which
 * refills that list, or through stateError. Both callbacks stop the refresh spinner. Tapping a row
 * opens MenjinEditZuKeActivity for result, and a successful return triggers another refresh.
 */
package com.sk.pritavex.module.publish.view;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.sk.pritavex.module.publish.adapter.MenjinZuKeAdapter;
import com.sk.pritavex.module.publish.model.MenJinFangKeBean;

import app.publish.contract.MenJinFangKeView;
import app.publish.presenter.FacePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MenJinZuKeFragment extends BaseMvpFragment<FacePresenter> implements MenJinFangKeView {

    /**
     * onActivityResult refreshes only when it gets back this code together with RESULT_OK.
     */
    public static final int REQUEST_CODE_EDIT = 3;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public MenjinZuKeAdapter adapter;

    /**
     * Type 1 shows MEMBER and MASTER entries; any other value shows TENANT entries. It defaults to
     * 1 when the argument is missing.
     */
    public int type;
    public String cellId;
    /**
     * Set to true once initEventAndData has run, and read through isLoad().
     */
    public boolean isLoad;

    /**
     * The adapter wraps just one of these two lists. getMenJinFangKeList clears and refills that
     * same list object and never reassigns the field.
     */
    public List<MenJinFangKeBean> member = new ArrayList<>();
    public List<MenJinFangKeBean> zuke = new ArrayList<>();

    public boolean isLoad() {
        return isLoad;
    }

    /**
     * Use this instead of the constructor: initEventAndData reads cellId and type from the
     * arguments bundle set here.
     */
    public static MenJinZuKeFragment getInstance(String cellId, int type) {
        MenJinZuKeFragment kaoqinFragment = new MenJinZuKeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("cellId", cellId);
        kaoqinFragment.setArguments(bundle);
        return kaoqinFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kangke;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        isLoad = true;
        cellId = getArguments().getString("cellId", "");
        type = getArguments().getInt("type", 1);

        // The list is chosen once, at setup. Changing type afterwards would filter into a list the
        // adapter does not hold.
        if (type == 1) {
            adapter = new MenjinZuKeAdapter(member);
        } else {
            adapter = new MenjinZuKeAdapter(zuke);
        }
        // The empty view is inflated against mView for layout parameters but not attached
        // (attachToRoot is false), so the adapter can show it as its own empty view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_no_data, (ViewGroup) mView, false);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));

        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter.setEmptyView(view);
        recyclerView.setAdapter(adapter);

        // The lambda's adapter parameter shadows the field. The clicked item is sent to the edit
        // screen together with cellId.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            MenJinFangKeBean bean = (MenJinFangKeBean) adapter.getItem(position);
            Intent intent = new Intent(getActivity(), MenjinEditZuKeActivity.class);
            intent.putExtra("fangke", bean);
            intent.putExtra("cellId", cellId);
            startActivityForResult(intent, REQUEST_CODE_EDIT);
        });

        // Every reload goes through this listener. The autoRefresh call just below triggers it for
        // the first load, with the spinner showing.
        refreshLayout.setOnRefreshListener(
                refreshLayout -> mPresenter.loadVisitors(cellId));

        refreshLayout.autoRefresh();
    }

    /**
     * Loads through the presenter directly, without starting the refresh animation.
     */
    public void loadData() {
        mPresenter.loadVisitors(cellId);
    }


    @Override
    public void faceResult(String id) {

    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }


    @Override
    public void stateError(String errMsg) {
        // Ends the refresh here as well, so the spinner does not keep running after a failed load.
        super.stateError(errMsg);
        refreshLayout.finishRefresh();
    }

    @Override
    public void getMenJinFangKeList(List<MenJinFangKeBean> list) {
        refreshLayout.finishRefresh();

        // Example: a list of MASTER, TENANT and MEMBER entries gives member = [MASTER, MEMBER] for
        // type 1, and zuke = [TENANT] for any other type.
        if (type == 1) {
            member.clear();
            for (MenJinFangKeBean bean : list) {
                if (bean.getUserCellType().equals("MEMBER") || bean.getUserCellType().equals("MASTER")) {
                    member.add(bean);
                }
            }

        } else {
            zuke.clear();
            for (MenJinFangKeBean bean : list) {
                if (bean.getUserCellType().equals("TENANT")) {
                    zuke.add(bean);
                }
            }
        }
        // The list was cleared first, so a reload replaces the rows rather than appending to them.
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled edit, or another request code, leaves the list as it is.
        if (requestCode == REQUEST_CODE_EDIT && resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }
}
