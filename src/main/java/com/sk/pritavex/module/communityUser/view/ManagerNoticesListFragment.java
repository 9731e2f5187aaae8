/*
 * Lists notices in a RecyclerView with pull-to-refresh, paging, a title search box and a start/end
 * date filter. Every refresh clears the adapter and asks the presenter for the list using the
 * trimmed title and the two date labels as they stand, so the filter state lives only in the
 * views. showContent replaces the adapter data and showMoreContent appends to it. Both stop paging
 * when a page comes back empty. A load-more request disables pull-to-refresh until one of the show
 * methods turns it back on, so the two kinds of loading do not overlap.
 */
package com.sk.pritavex.module.communityUser.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.adapter.ManagerNoticesListAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerNoticeListBean;

import app.community.listener.NoticeItemClickListener;
import app.community.listener.NoticesRefreshListener;
import app.community.listener.NoticesSearchTask;
import app.community.listener.NoticesTextWatcher;
import app.community.presenter.NoticeListPresenter;
import app.mvp.NoticeListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class ManagerNoticesListFragment extends BaseMvpFragment<NoticeListPresenter> implements NoticeListView, BaseQuickAdapter.RequestLoadMoreListener {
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
    @BindView(R.id.ed_title)
    public EditText edTitle;
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.tvSearch)
    public TextView tvSearch;
    @BindView(R.id.img_clear_end)
    public ImageView img_clear_end;
    @BindView(R.id.img_clear_start)
    public ImageView img_clear_start;
    /**
     * Date pickers built once in initEventAndData and reused on each tap. Their callbacks write
     * the picked day into the matching label.
     */
    public TimePickerView startTimePicker;
    public TimePickerView endTimePicker;
    /**
     * Adapter shared by refresh, paging and the presenter callbacks. It is created in
     * initRecycleView, so it is null before that method runs.
     */
    public BaseQuickAdapter mAdapter;

    /**
     * The argument bundle is empty; the fragment needs no input.
     */
    public static ManagerNoticesListFragment newInstance() {

        Bundle args = new Bundle();

        ManagerNoticesListFragment fragment = new ManagerNoticesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_notice;
    }

    @Override
    public void initEventAndData() {
        setToolBar("公告列表", true);
        // The date radio group is hidden, but its listener below still refreshes the list whenever
        // the checked button changes.
        rgDate.setVisibility(View.GONE);
        //用于选择开始时间的控件
        startTimePicker = new TimePickerBuilder(mContext, (date, v) -> {
            //选择完时间后的回调
            tvStartTime.setText(getTime(date));
            img_clear_start.setVisibility(View.VISIBLE);
        }).build();
//用于选择结束时间的控件
        endTimePicker = new TimePickerBuilder(mContext, (date, v) -> {
            //选择完时间后的回调
            tvEndTime.setText(getTime(date));
            img_clear_end.setVisibility(View.VISIBLE);
        }).build();
        // Must run before anything calls onRefreshData, which uses mAdapter. It also triggers the
        // first load itself.
        initRecycleView();

        rgDate.setOnCheckedChangeListener((radioGroup, i) ->
                onRefreshData());
        // Title edits are handed to NoticesTextWatcher, which receives this fragment.
        edTitle.addTextChangedListener(new NoticesTextWatcher(this));
    }

    private void initRecycleView() {
        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ManagerNoticesListAdapter(mActivity);
        mAdapter.setOnLoadMoreListener(this, recycleview);
        mAdapter.setEnableLoadMore(true);
        // If the first page does not fill the screen, the adapter does not ask for more.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemClickListener(new NoticeItemClickListener(this));
        smartRefreshLayout.setOnRefreshListener(new NoticesRefreshListener(this));
        // Paging is left to the adapter's load-more footer, so the refresh layout's own load-more
        // is turned off.
        smartRefreshLayout.setEnableLoadMore(false);
        recycleview.setAdapter(mAdapter);
        onRefreshData();
    }

    /**
     * Resets to the first page by emptying the adapter before the request. Cleared date labels are
     * sent as empty strings.
     */
    public final void onRefreshData() { //刷新数据
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.loadNoticeList(edTitle.getText().toString().trim(), tvStartTime.getText().toString(), tvEndTime.getText().toString());
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Pull-to-refresh is switched off while a page loads, and the search task is posted with a 100
     * ms delay. showContent or showMoreContent switches refresh back on.
     */
    @Override
    public void onLoadMoreRequested() {
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.postDelayed(new NoticesSearchTask(this), 100);
    }

    /**
     * First-page result. A non-empty list replaces the adapter data. A null or empty list ends
     * paging with loadMoreEnd(true), which hides the end footer, so the empty view shows instead.
     */
    @Override
    public void showContent(ManagerNoticeListBean data) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.setEnableRefresh(true);
        if (data.getList() != null && data.getList().size() > 0) {
            mAdapter.setNewData(data.getList());
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Next-page result. A non-empty page is appended and the footer is reset for another request.
     * An empty page ends paging the same way as showContent.
     */
    public void showMoreContent(ManagerNoticeListBean data) {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.finishRefresh();
        if (data.getList() != null && data.getList().size() > 0) {
            mAdapter.addData(data.getList());
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Closes the keyboard before a date picker opens. requireNonNull throws if the fragment has no
     * activity, and a window that has no decor view yet is skipped.
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager)
                Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Clearing the end date also clears the start date and reloads at once. Clearing only the
     * start date changes the label without reloading, so the next search or refresh applies it.
     */
    @OnClick({R.id.tvStartTime, R.id.tvEndTime, R.id.tvSearch, R.id.img_clear_start, R.id.img_clear_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStartTime:
                hideInput();
                startTimePicker.show();
                break;
            case R.id.tvEndTime:
                hideInput();
                endTimePicker.show();
                break;
            case R.id.tvSearch:
                onRefreshData();
                break;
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

    /**
     * A RESULT_OK result under request code 100 reloads the list from the first page. Other codes
     * and results are only passed on to the base class.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onRefreshData();
        }
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Formats the picked day as yyyy-MM-dd with zero padding, so month 3 becomes 03. A new
     * formatter is built for each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
