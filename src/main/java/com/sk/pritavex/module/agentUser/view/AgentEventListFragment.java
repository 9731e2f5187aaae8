/*
 * Shows one status-filtered page of a management list, loaded through the presenter a page at a
 * time. onRefreshData clears the adapter and asks for the first page; onLoadMoreRequested asks for
 * the next one. The presenter answers through showContent, which replaces the list, and
 * showMoreContent, which appends to it. Type 6 uses the presenter's brief calls and opens the
 * goods detail screen; every other type uses the event calls and the event detail screen. An
 * optional date range, picked with two time pickers and sent as yyyy-MM-dd text, narrows each
 * request.
 */
package com.sk.pritavex.module.agentUser.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.agentUser.adapter.AgentEventListAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;

import app.manager.view.AgentActivityView;
import app.manager.presenter.AgentActivityPresenter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AgentEventListFragment extends BaseMvpFragment<AgentActivityPresenter>
        implements AgentActivityView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rbDateAll)
    public RadioButton rbDateAll;
    @BindView(R.id.rbDateNear7Day)
    public RadioButton rbDateNear7Day;
    @BindView(R.id.rbOneMonth)
    public RadioButton rbOneMonth;
    @BindView(R.id.rbSixMonth)
    public RadioButton rbSixMonth;
    @BindView(R.id.rbThreeMonth)
    public RadioButton rbThreeMonth;
    @BindView(R.id.rgDate)
    public RadioGroup rgDate;
    @BindView(R.id.recycler_view)
    public RecyclerView recycleview;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    public BaseQuickAdapter mAdapter;
    @BindView(R.id.img_clear_end)
    public ImageView img_clear_end;
    @BindView(R.id.img_clear_start)
    public ImageView img_clear_start;

    /**
     * Argument keys written by newInstance and read back in initEventAndData.
     */
    public static final String KEY_STATUS = "STATUS";
    public static final String KEY_TYPE = "TYPE";

    public int status;
    /**
     * cateId and title are not changed anywhere in this class, so every request sends 0 and an
     * empty title.
     */
    public int cateId = 0;
    public String title = "";
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.tvSearch)
    public TextView tvSearch;
    public TimePickerView startTimePicker;
    public TimePickerView endTimePicker;

    /**
     * param1 is the status stored under KEY_STATUS, and param2 is the type stored under KEY_TYPE.
     */
    public static AgentEventListFragment newInstance(int param1,int param2) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, param1);
        args.putInt(KEY_TYPE, param2);
        AgentEventListFragment fragment = new AgentEventListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public int activityType = 1;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mananer_album_list;
    }

    @Override
    public void initEventAndData() {
        // The quick date radio group is hidden, so the two pickers are the only date filter.
        rgDate.setVisibility(View.GONE);
        // Missing arguments give status 0 and type 1.
        status = getArguments().getInt(KEY_STATUS, 0);
        activityType = getArguments().getInt(KEY_TYPE, 1);
        // Each picker writes its chosen date into its text view and shows that side's clear icon.
        // Neither picker triggers a reload; that waits for the search button.
        startTimePicker = new TimePickerBuilder(mContext, (date, v) -> {
            tvStartTime.setText(getTime(date));
            img_clear_start.setVisibility(View.VISIBLE);
        }).build();
        endTimePicker = new TimePickerBuilder(mContext, (date, v) -> {
            tvEndTime.setText(getTime(date));
            img_clear_end.setVisibility(View.VISIBLE);
        }).build();
        initRecycleView();
    }

    private void initRecycleView() {
        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AgentEventListAdapter(mActivity);
        // Paging is driven by the adapter's load-more callback to this fragment. Pull-up load-more
        // on the refresh layout is turned off further down.
        mAdapter.setOnLoadMoreListener(this, recycleview);
        mAdapter.setEnableLoadMore(true);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemClickListener((adapter,view1,position) -> {
            // The cast assumes the adapter holds ManagerEventListBean.ListBean items.
            ManagerEventListBean.ListBean item = (ManagerEventListBean.ListBean) adapter.getItem(position);
            if (item != null) {
                if (activityType == 6) {//商品
                    Intent starter = new Intent(mContext, AgentGoodsDetailActivity.class);
                    // Integer.parseInt throws NumberFormatException if the id is not numeric. The
                    // goods screen reads the key "id", while the event screen reads "KEY_ID" plus
                    // the type.
                    starter.putExtra("id", Integer.parseInt(item.getId()));
                    // Request code 100 is the one onActivityResult checks before reloading.
                    startActivityForResult(starter, 100);
                } else {//活动
                    Intent starter = new Intent(mContext, AgentEventDetailActivity.class);
                    starter.putExtra("KEY_ID", Integer.parseInt(item.getId()));
                    starter.putExtra("ACTIVITY_TYPE", activityType);
                    startActivityForResult(starter, 100);
                }

            }
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefreshData();
        });
        smartRefreshLayout.setEnableLoadMore(false);
        recycleview.setAdapter(mAdapter);
        // Loads the first page as soon as the list is set up.
        onRefreshData();
    }

    private void onRefreshData() {
        // Clearing first means the empty view shows until the presenter answers. The date texts
        // are empty strings when no range is chosen.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        if (activityType == 6) {
            mPresenter.addActivityBrief(title, status, tvStartTime.getText().toString(),tvEndTime.getText().toString());
        } else {
            mPresenter.addActivity(title, status, cateId,activityType, tvStartTime.getText().toString(),tvEndTime.getText().toString());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked while a page is being appended, so a clear-and-reload cannot
        // overlap it; showMoreContent turns it back on.
        smartRefreshLayout.setEnableRefresh(false);
        // The next-page request is sent after a 100 ms delay, using the same filters as the first
        // page.
        smartRefreshLayout.postDelayed(() -> {
            if (activityType == 6) {
                mPresenter.updateActivityBrief(title, status, tvStartTime.getText().toString(),tvEndTime.getText().toString());
            } else {
                mPresenter.updateActivity(title, status, cateId,activityType,tvStartTime.getText().toString(),tvEndTime.getText().toString());
            }
        }, 100);
    }

    @Override
    public void showContent(ManagerEventListBean data) {
        smartRefreshLayout.finishRefresh();
        // A non-empty first page replaces the adapter's data. An empty or null list ends paging,
        // and the empty view shows because the data was cleared beforehand.
        if (data.getList() != null && data.getList().size() > 0) {
            mAdapter.setNewData(data.getList());
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showMoreContent(ManagerEventListBean data) {
        smartRefreshLayout.setEnableRefresh(true);
        // A non-empty page is appended and paging stays on. An empty or null page marks the end,
        // and the true argument hides the end-of-list footer.
        if (data.getList() != null && data.getList().size() > 0) {
            mAdapter.addData(data.getList());
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.tvStartTime, R.id.tvEndTime, R.id.tvSearch,R.id.img_clear_end,R.id.img_clear_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStartTime:
                startTimePicker.show();
                break;
            case R.id.tvEndTime:
                endTimePicker.show();
                break;
            case R.id.tvSearch:
                // Search runs only when both dates are set; otherwise it returns silently without
                // reloading.
                if(TextUtils.isEmpty(tvStartTime.getText().toString())
                    ||TextUtils.isEmpty(tvEndTime.getText().toString()))
                return;
                onRefreshData();
                break;
            // Clearing the end date clears both dates and reloads with no range. Clearing only the
            // start date does not reload; a search then returns early until a new start date is
            // picked.
            case R.id.img_clear_end:
                tvEndTime.setText("");
                tvStartTime.setText("");
                img_clear_end.setVisibility(View.GONE);
                img_clear_start.setVisibility(View.GONE);
                onRefreshData();
                break;
            case R.id.img_clear_start:
                tvStartTime.setText("");
                img_clear_start.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when a detail screen started with code 100 returns RESULT_OK.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onRefreshData();
        }
    }
    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Gives a four-digit year, two-digit month and two-digit day joined by hyphens, the text
        // shown and sent to the presenter.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
