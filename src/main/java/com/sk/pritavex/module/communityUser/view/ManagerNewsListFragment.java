/*
 * Lists managed news items for one status value, paged through ManagerNewsPresenter, with optional
 * start and end dates read from two TextViews. onRefreshData clears the list and requests page
 * one. The adapter's load-more requests the next page. The presenter returns pages through
 * showContent and showMoreContent. Tapping a row opens ManagerNewsDetailActivity for a result, and
 * a RESULT_OK reply, which the detail sends after a delete, reloads from page one. The date filter
 * is applied by a search only when both dates are set.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.adapter.ManagerNewsListAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerNewsListBean;

import app.community.listener.NewsListCheckedListener;
import app.community.listener.NewsListEndDateListener;
import app.community.listener.NewsListStartDateListener;
import app.community.presenter.ManagerNewsPresenter;
import app.mvp.NewsListView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ManagerNewsListFragment extends BaseMvpFragment<ManagerNewsPresenter> implements NewsListView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Bundle key for the status set in newInstance and read back in initEventAndData, with 0 as
     * the default.
     */
    public final static String KEY_STATUS = "STATUS";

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
     * Built once in initEventAndData with listener objects that receive this fragment, and shown
     * from the start-time and end-time clicks.
     */
    public TimePickerView startTimePicker;
    public TimePickerView endTimePicker;

    /**
     * Holds the rows. Its getData list is cleared in place on every refresh.
     */
    public BaseQuickAdapter mAdapter;

    /**
     * Status sent with every page request. It is 0 when the arguments carry none.
     */
    public int status = 0;

    public static ManagerNewsListFragment newInstance(int mStatus) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, mStatus);
        ManagerNewsListFragment fragment = new ManagerNewsListFragment();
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
        // Requires arguments, as newInstance sets them. Without them getArguments returns null and
        // this line throws.
        status = getArguments().getInt(KEY_STATUS, 0);
        startTimePicker = new TimePickerBuilder(mContext, new NewsListStartDateListener(this)).build();
        endTimePicker = new TimePickerBuilder(mContext, new NewsListEndDateListener(this)).build();
        // initRecycleView ends with the first load, so status must already be read before this
        // call.
        initRecycleView();
        rgDate.setOnCheckedChangeListener(new NewsListCheckedListener(this));
    }

    private void initRecycleView() {
        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ManagerNewsListAdapter(mActivity);
        // The adapter calls onLoadMoreRequested when the list scrolls to its end.
        // disableLoadMoreIfNotFullPage turns that off when the rows do not fill the screen.
        mAdapter.setOnLoadMoreListener(this, recycleview);
        mAdapter.setEnableLoadMore(true);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        mAdapter.setEmptyView(view);
        // The tapped row's id goes to the detail screen under KEY_ID. Request code 100 matches the
        // check in onActivityResult.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ManagerNewsListBean.ListBean item = (ManagerNewsListBean.ListBean) adapter.getItem(position);
            Intent starter = new Intent(mContext, ManagerNewsDetailActivity.class);
            starter.putExtra(ManagerNewsDetailActivity.KEY_ID, item.getId());
            startActivityForResult(starter, 100);
        });
        // Pull-to-refresh reloads page one. The layout's own load-more is off because paging is
        // done by the adapter.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefreshData());
        smartRefreshLayout.setEnableLoadMore(false);
        recycleview.setAdapter(mAdapter);
        onRefreshData();
    }

    public final void onRefreshData() {
        // Rows are cleared and redrawn before the request, so old results are not shown while page
        // one loads. Unset dates are sent as empty strings.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.loadFirstPage(status,
                tvStartTime.getText().toString(),
                tvEndTime.getText().toString()
        );
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked while a next page loads, so a refresh cannot overlap it.
        // showContent and showMoreContent turn it back on.
        smartRefreshLayout.setEnableRefresh(false);
        // The request runs 100 ms later on the UI thread and reads the date fields at that moment.
        smartRefreshLayout.postDelayed(() -> mPresenter.loadNextPage(status,
                tvStartTime.getText().toString(),
                tvEndTime.getText().toString()
        ), 100);
    }

    @Override
    public void showContent(ManagerNewsListBean data) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.setEnableRefresh(true);
        // A null or empty page ends paging and turns load-more off. Since onRefreshData already
        // cleared the rows, the list stays empty.
        if (data.getList() != null && data.getList().size() > 0) {
            // setNewData replaces all rows, so this path serves page one only.
            mAdapter.setNewData(data.getList());
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Appends a later page. After an empty page, scrolling requests nothing more until a refresh
     * returns a non-empty first page, which turns load-more back on.
     */
    public void showMoreContent(ManagerNewsListBean data) {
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

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    public final String getTime(Date date) {
        // Produces a four-digit year, then a zero-padded month and day, separated by hyphens, in
        // the default time zone. A new formatter is made on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @OnClick({R.id.tvStartTime, R.id.tvEndTime, R.id.tvSearch, R.id.img_clear_end, R.id.img_clear_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_end:
                // Clear-end clears both dates and hides both clear icons, then reloads without a
                // date filter.
                tvStartTime.setText("");
                tvEndTime.setText("");
                img_clear_end.setVisibility(View.GONE);
                img_clear_start.setVisibility(View.GONE);
                onRefreshData();
                break;
            case R.id.img_clear_start:
                // Clear-start clears only the start date and does not reload. A later search then
                // stops at the empty start-date check.
                tvStartTime.setText("");
                img_clear_start.setVisibility(View.GONE);
                break;
            case R.id.tvStartTime:
                startTimePicker.show();
                break;
            case R.id.tvEndTime:
                endTimePicker.show();
                break;
            case R.id.tvSearch:
                // Search does nothing unless both dates are set. With either date missing, the
                // list keeps its current rows.
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString()))
                    return;
                onRefreshData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to request 100, from the detail screen, triggers the reload.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onRefreshData();
        }
    }
}
