/*
 * Shows a paged list of vote records for the status passed in through newInstance, with an
 * optional start and end date filter set from two time pickers. initEventAndData reads the status,
 * builds the pickers and the list, and then onRefreshData asks the presenter for the first page
 * using the title, the status and the two date texts exactly as displayed. The presenter answers
 * through showContent for a first page and through showMoreContent for later pages. The adapter's
 * load-more callback starts those later pages after a short delay. When a vote's detail screen
 * returns RESULT_OK, the list reloads from the first page.
 */
package com.sk.pritavex.module.communityUser.view;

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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.adapter.ManagerVoteListAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerVoteListBean;

import app.community.listener.ManagerVoteListQueryTask;
import app.community.listener.ManagerVoteListRefreshListener;
import app.mvp.VoteListView;
import app.community.presenter.VoteListPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ManagerVoteListFragment extends BaseMvpFragment<VoteListPresenter> implements VoteListView, BaseQuickAdapter.RequestLoadMoreListener {
    public static final String KEY_TYPE = "TYPE";
    public static final String KEY_STATUS = "STATUS";
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.tvSearch)
    public TextView tvSearch;
    @BindView(R.id.rbDateAll)
    public RadioButton rbDateAll;
    @BindView(R.id.rbDateNear7Day)
    public RadioButton rbDateNear7Day;
    @BindView(R.id.rbOneMonth)
    public RadioButton rbOneMonth;
    @BindView(R.id.rbThreeMonth)
    public RadioButton rbThreeMonth;
    @BindView(R.id.rbSixMonth)
    public RadioButton rbSixMonth;
    @BindView(R.id.rgDate)
    public RadioGroup rgDate;
    @BindView(R.id.recycler_view)
    public RecyclerView recycleview;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.img_clear_end)
    public ImageView img_clear_end;
    @BindView(R.id.img_clear_start)
    public ImageView img_clear_start;
    /**
     * Built in initRecycleView; onRefreshData and both show methods use it, so none of them may
     * run before initEventAndData.
     */
    public BaseQuickAdapter mAdapter;
    /**
     * Sent as the first argument of every first-page request; it stays empty unless something
     * outside this class assigns it.
     */
    public String title = "";
    /**
     * Copied from the KEY_STATUS argument (0 when absent) and sent with every first-page request.
     */
    public int status;
    public TimePickerView endTimePicker, startTimePicker;

    public static ManagerVoteListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, type);
        ManagerVoteListFragment fragment = new ManagerVoteListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mananer_album_list;
    }

    @Override
    public void initEventAndData() {
        // The preset date-range group is hidden, so only the two pickers can set a date range.
        rgDate.setVisibility(View.GONE);
        status = getArguments().getInt(KEY_STATUS, 0);
        // Picking a date writes it as year-month-day text and shows the clear icon, but nothing
        // reloads until a search or a clear of the end date.
        startTimePicker = new TimePickerBuilder(mContext, (date, v) -> {
            tvStartTime.setText(getTime(date));
            img_clear_start.setVisibility(View.VISIBLE);
        }).build();

        endTimePicker = new TimePickerBuilder(mContext, (date, v) -> {
            tvEndTime.setText(getTime(date));  //选中事件回调
            img_clear_end.setVisibility(View.VISIBLE);
        }).build();
        initRecycleView();
    }

    private void initRecycleView() {
        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new ManagerVoteListAdapter(mActivity);
        // The adapter drives paging by calling onLoadMoreRequested when the list reaches its end,
        // and it turns that off when the first page does not fill the screen.
        mAdapter.setOnLoadMoreListener(this, recycleview);
        mAdapter.setEnableLoadMore(true);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated without a parent; the adapter shows it whenever its data is empty, for example
        // right after onRefreshData clears it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        mAdapter.setEmptyView(view);
        //item监听
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ManagerVoteListBean.ListBean data = (ManagerVoteListBean.ListBean) adapter.getItem(position);
            if (data != null) {
                Intent intent = new Intent(mContext, ManagerVoteDetailActivity.class);
                intent.putExtra("KEY_ID", data.getId());
                // Request code 100 is matched in onActivityResult, so a detail screen that returns
                // RESULT_OK causes a full reload.
                startActivityForResult(intent, 100);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            ManagerVoteListBean.ListBean data = (ManagerVoteListBean.ListBean) adapter.getItem(position);

            if (data != null) {
                Intent intent = new Intent(getActivity(), CommunityManagerVotePlayerActivity.class);
                intent.putExtra("id", data.getId());
                ActivityUtils.startActivity(intent);
            }
        });
        // Pull-to-refresh goes to a separate listener object that receives this fragment. The
        // refresh layout's own load-more is switched off so that only the adapter pages.
        smartRefreshLayout.setOnRefreshListener(new ManagerVoteListRefreshListener(this));
        smartRefreshLayout.setEnableLoadMore(false);
        recycleview.setAdapter(mAdapter);
        onRefreshData();
    }

    public final void onRefreshData() {
        // Clearing and notifying first lets the empty view show while the request is pending, and
        // keeps stale rows from mixing with the new first page.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        // Dates are sent as the displayed text, so an unset date goes as an empty string and a
        // picked one as year-month-day.
        mPresenter.loadFirstPage(title, status, tvStartTime.getText().toString(), tvEndTime.getText().toString());
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is switched off while a page loads, and only showMoreContent turns it
        // back on.
        smartRefreshLayout.setEnableRefresh(false);
        // The next-page query runs as a separate task, posted to the refresh layout 100
        // milliseconds later.
        smartRefreshLayout.postDelayed(new ManagerVoteListQueryTask(this), 100);
    }

    @Override
    public void showContent(ManagerVoteListBean bean) {
        smartRefreshLayout.finishRefresh();
        // A null or empty list ends paging, and load-more stays off until a later non-empty page
        // turns it on again.
        if (bean.getList() != null && bean.getList().size() > 0) {
            mAdapter.setNewData(bean.getList());
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showMoreContent(ManagerVoteListBean bean) {
        smartRefreshLayout.setEnableRefresh(true);
        if (bean.getList() != null && bean.getList().size() > 0) {
            // Appends after the rows already shown; loadMoreComplete lets the adapter ask for the
            // next page when the end is reached again.
            mAdapter.addData(bean.getList());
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

    @OnClick({R.id.img_clear_end, R.id.tvSearch, R.id.tvEndTime, R.id.tvStartTime, R.id.img_clear_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStartTime:
                startTimePicker.show();
                break;
            case R.id.tvEndTime:
                endTimePicker.show();
                break;
            case R.id.img_clear_start:
                // Clearing only the start date does not reload; the next search or end-date clear
                // uses the new empty value.
                tvStartTime.setText("");
                img_clear_start.setVisibility(View.GONE);
                break;
            case R.id.img_clear_end:
                tvEndTime.setText("");
                // Clearing the end date resets both dates and reloads, which brings back the
                // unfiltered first page.
                tvStartTime.setText("");
                img_clear_end.setVisibility(View.GONE);
                img_clear_start.setVisibility(View.GONE);
                onRefreshData();
                break;
            case R.id.tvSearch:
                // A search needs both dates, and with either one empty the click does nothing.
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    return;
                }
                onRefreshData();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onRefreshData();
        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
