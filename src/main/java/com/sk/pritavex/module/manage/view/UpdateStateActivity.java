/*
 * Shows the entries of the order detail bean's update_status list in a plain list with no paging
 * and no refresh. initEventAndData reads the bean from the launching intent under "data" and hides
 * the PopTabView that the reused activity_order_list layout contains. It then gives the list to
 * UpdateStateAdapter, whose item clicks go to a listener bound to this activity.
 */
package com.sk.pritavex.module.manage.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.ccj.poptabview.PopTabView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.manage.model.MOrderDetailBean;

import pritavex.manage.order.ui.UpdateStateAdapter;
import pritavex.manage.order.ui.UpdateStateItemClickListener;

public class UpdateStateActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.expandpop)
    public PopTabView expandpop;

    public BaseQuickAdapter mAdapter;
    public MOrderDetailBean data;


    @Override
    public int getLayout() {
        return R.layout.activity_order_list;
    }



    @Override
    public void initEventAndData() {

        setToolBar("修改订单状态", true);
        // The cast expects a MOrderDetailBean under "data". If the extra is absent, data is null
        // and building the adapter below throws a NullPointerException.
        data=(MOrderDetailBean)getIntent().getSerializableExtra("data");

        expandpop.setVisibility(View.GONE);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new UpdateStateAdapter(UpdateStateActivity.this,R.layout.item_normal_left,data.getUpdate_status());
        //开启空布局
        View no_data_view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        // The adapter shows this view whenever its list is empty, for example when update_status
        // holds no entries.
        mAdapter.setEmptyView(no_data_view);
        mAdapter.setEnableLoadMore(false);
        mAdapter.setOnItemClickListener(new UpdateStateItemClickListener(UpdateStateActivity.this));

        // Both pull gestures are off because the whole list comes from the intent and nothing is
        // fetched.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        // Attached last so the adapter is fully configured before the RecyclerView binds its first
        // rows.
        recyclerView.setAdapter(mAdapter);

    }



}
