/*
 * Lists invitations page by page for a manager, filtered by the status from the arguments and by
 * optional start and end dates, which the view interface exposes through getStatus, getStartTime
 * and getEndTime. Setup builds the two date pickers and the adapter, then starts the first load. A
 * fresh list arrives through showContent and appended pages through showMoreContent.
 * Pull-to-refresh on the SmartRefreshLayout and the adapter's load-more never overlap, because a
 * load-more request turns refresh off and showMoreContent turns it back on. Clearing the end date,
 * a search, or RESULT_OK for request code 100 each restart from an empty list.
 */
package com.sk.pritavex.module.communityUser.view;

import android.annotation.SuppressLint;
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
import com.sk.pritavex.module.communityUser.adapter.ManagerInvitationListAdapter;
import com.sk.pritavex.module.communityUser.model.InvitationBean;

import app.community.presenter.InvitationPresenter;
import app.mvp.InvitationView;
import app.community.listener.InvitationStartTimeListener;
import app.community.listener.InvitationEndTimeListener;
import app.community.listener.InvitationRadioListener;
import app.community.listener.InvitationRefreshListener;
import app.community.listener.InvitationRunnable;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ManagerInvitationFragment extends BaseMvpFragment<InvitationPresenter> implements InvitationView, BaseQuickAdapter.RequestLoadMoreListener {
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
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.img_clear_start)
    public ImageView img_clear_start;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.img_clear_end)
    public ImageView img_clear_end;
    @BindView(R.id.tvSearch)
    public TextView tvSearch;
    @BindView(R.id.recycler_view)
    public RecyclerView recycleview;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Argument key for the status filter; newInstance writes it and initEventAndData reads it,
     * with 0 as the default.
     */
    public static final String KEY_STATUS = "STATUS";
    public int status;
    public static final String KEY_TYPE = "TYPE";

    /**
     * Declared as the raw BaseQuickAdapter type but holds a ManagerInvitationListAdapter;
     * onRefreshData clears its data list in place.
     */
    public BaseQuickAdapter mAdapter;

    /**
     * Both pickers are built once in initEventAndData and reused every time they are shown.
     */
    public TimePickerView startTimePicker;
    public TimePickerView endTimePicker;

    public static ManagerInvitationFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        ManagerInvitationFragment fragment = new ManagerInvitationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mananer_album_list;
    }

    @Override
    public void initEventAndData() {
        rgDate.setVisibility(View.GONE);
        status = getArguments().getInt(KEY_STATUS, 0);
        startTimePicker = new TimePickerBuilder(mContext, new InvitationStartTimeListener(this)).build();
        endTimePicker = new TimePickerBuilder(mContext, new InvitationEndTimeListener(this)).build();
        initRecycleView();
        rgDate.setOnCheckedChangeListener(new InvitationRadioListener(this));
    }

    private void initRecycleView() {
        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ManagerInvitationListAdapter(mActivity);
        // Paging is driven by the adapter, not the SmartRefreshLayout: load-more is enabled here
        // on the adapter and disabled on the layout below.
        mAdapter.setOnLoadMoreListener(this, recycleview);
        mAdapter.setEnableLoadMore(true);
        // Turns load-more off when the first page does not fill the screen, so a short list makes
        // no further page requests.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The adapter shows this view whenever its data list is empty, for example right after
        // onRefreshData clears it or when the first result is empty.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        mAdapter.setEmptyView(emptyView);

        smartRefreshLayout.setOnRefreshListener(new InvitationRefreshListener(this));
        smartRefreshLayout.setEnableLoadMore(false);
        recycleview.setAdapter(mAdapter);
        // The first load runs only after the adapter is attached.
        onRefreshData();
    }

    /**
     * Empties the visible rows at once, before any result returns, then asks the presenter to load
     * again with the current filters.
     */
    public final void onRefreshData() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.loadInvitations();
    }

    @Override
    public void onLoadMoreRequested() {
        // Refresh stays off while a page is being fetched; showMoreContent turns it back on.
        smartRefreshLayout.setEnableRefresh(false);
        // The request itself runs from InvitationRunnable, posted on the layout with a 100 ms
        // delay.
        smartRefreshLayout.postDelayed(new InvitationRunnable(this), 100);
    }

    @Override
    public void showContent(InvitationBean invitationBean) {
        // The refresh indicator stops whatever the result.
        smartRefreshLayout.finishRefresh();
        // On a null or empty result setNewData is skipped, so the list stays as onRefreshData left
        // it and the empty view shows; passing true to loadMoreEnd hides the end footer.
        if (invitationBean.getList() != null && invitationBean.getList().size() > 0) {
            // Replaces the adapter's whole list with this result.
            mAdapter.setNewData(invitationBean.getList());
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showMoreContent(InvitationBean invitationBean) {
        // Refresh is turned back on for both outcomes.
        smartRefreshLayout.setEnableRefresh(true);
        if (invitationBean.getList() != null && invitationBean.getList().size() > 0) {
            mAdapter.addData(invitationBean.getList());
            // Marks this page as finished, so the adapter can ask for the next one when the user
            // reaches the end again.
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            // An empty page stops paging until a later non-empty showContent turns load-more back
            // on.
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.tvStartTime, R.id.img_clear_start, R.id.tvEndTime, R.id.img_clear_end, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the end date clears both dates and reloads with no date filter.
            case R.id.img_clear_end:
                tvEndTime.setText("");
                tvStartTime.setText("");
                img_clear_end.setVisibility(View.GONE);
                img_clear_start.setVisibility(View.GONE);
                onRefreshData();
                break;
            // Clearing only the start date does not reload, and a later search needs both dates
            // again.
            case R.id.img_clear_start:
                tvStartTime.setText("");
                img_clear_start.setVisibility(View.GONE);
                break;
            case R.id.tvEndTime:
                endTimePicker.show();
                break;
            case R.id.tvSearch:
                // Search needs both dates; if either is empty, the click does nothing.
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    return;
                }
                onRefreshData();
                break;
            case R.id.tvStartTime:
                startTimePicker.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads when an activity started with request code 100 returns RESULT_OK.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onRefreshData();
        }
    }

    /**
     * Formats a date as a four-digit year, two-digit month and two-digit day joined by hyphens, in
     * the default time zone; a new formatter is built on every call, so no SimpleDateFormat
     * instance is shared.
     */
    public final String getTime(Date date) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public String getStartTime() {
        // Returns an empty string when no start date is set or it was cleared.
        return tvStartTime.getText().toString();
    }

    @Override
    public String getEndTime() {
        // Returns an empty string when no end date is set or it was cleared by the end-date clear
        // icon.
        return tvEndTime.getText().toString();
    }

    @Override
    public int getStatus() {
        // The status read from the arguments in initEventAndData, or 0 if none was given.
        return status;
    }
}
