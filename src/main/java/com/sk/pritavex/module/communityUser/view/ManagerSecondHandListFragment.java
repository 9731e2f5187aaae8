/*
 * Shows one status's list of second-hand items, filtered by date in one of two modes: a preset
 * range from the rgDate radio buttons, or the start and end texts in tvStartTime and tvEndTime,
 * applied by tvSearch. onRefreshData reads the mode from isChooseRadio and the checked button,
 * clears the list and asks the presenter for the first page. The presenter answers through
 * showContent, and through showMoreContent for later pages that the adapter's load-more trigger
 * requests. isSearch stops the group listener from reloading while a search clears the radio
 * check.
 */
package com.sk.pritavex.module.communityUser.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.adapter.ManagerSecondHandListAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerSecondHandListBean;

import app.mvp.SecondHandListView;
import app.community.listener.ManagerSecondHandEndTimeListener;
import app.community.listener.ManagerSecondHandStartTimeListener;
import app.community.listener.SecondHandFilterRunnable;
import app.community.listener.SecondHandItemClickListener;
import app.community.listener.SecondHandRefreshListener;
import app.community.presenter.SecondHandListPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ManagerSecondHandListFragment extends BaseMvpFragment<SecondHandListPresenter> implements SecondHandListView, BaseQuickAdapter.RequestLoadMoreListener {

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

    public TimePickerView endTimePicker;
    public TimePickerView startTimePicker;

    public int status;
    /**
     * true sends only the preset range, with empty start and end strings; false also sends the
     * start and end texts.
     */
    public boolean isChooseRadio = true;
    /**
     * Set by a search and cleared when any date button is checked again; while true, rgDate
     * changes do not reload.
     */
    public boolean isSearch = false;

    public BaseQuickAdapter mAdapter;

    public static ManagerSecondHandListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        ManagerSecondHandListFragment fragment = new ManagerSecondHandListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mananer_album_list;
    }

    @Override
    public void initEventAndData() {
        Bundle arguments = getArguments();
        status = arguments.getInt(KEY_STATUS, 0);
        rgDate.setVisibility(View.VISIBLE);
        // The first load asks for all dates (isChooseRadio, time 0): 全部 shows ticked.
        rbDateAll.setChecked(true);

        // Both pickers get listener objects that hold this fragment, and they are shown only from
        // onViewClicked.
        startTimePicker = new TimePickerBuilder(mContext, new ManagerSecondHandStartTimeListener(this)).build();

        endTimePicker = new TimePickerBuilder(mContext, new ManagerSecondHandEndTimeListener(this)).build();

        // Builds the adapter and makes the first load; the rgDate listener is attached afterwards,
        // so the 全部 check made above does not load a second time.
        initRecycleView();

        // Any new check reloads unless a search is under way. tvSearch sets isSearch before it
        // calls clearCheck, so the change that clearCheck fires is ignored here and the list loads
        // once, with the typed dates.
        rgDate.setOnCheckedChangeListener((radioGroup, i) -> {
            if (isSearch) {
                return;
            }
            isChooseRadio = true;
            tvSearch.setBackgroundResource(R.drawable.shape_nor);
            tvSearch.setTextColor(Color.parseColor("#666666"));
            onRefreshData();
        });

        tvSearch.setBackgroundResource(R.drawable.shape_nor);

        // Checking any date button ends search mode, so later range changes reload again through
        // the group listener.
        rbDateAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isSearch = false;
            }
        });

        rbDateNear7Day.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isSearch = false;
            }
        });

        rbOneMonth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isSearch = false;
            }
        });

        rbSixMonth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isSearch = false;
            }
        });

        rbThreeMonth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isSearch = false;
            }
        });

    }

    /**
     * Must run before any onRefreshData call, because that method reads mAdapter.
     */
    private void initRecycleView() {
        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ManagerSecondHandListAdapter(mActivity);

        // Paging comes from the adapter's load-more callback. SmartRefreshLayout's own load-more
        // is turned off below, so it handles only pull-to-refresh.
        mAdapter.setOnLoadMoreListener(this, recycleview);
        mAdapter.setEnableLoadMore(true);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemClickListener(new SecondHandItemClickListener(this));

        smartRefreshLayout.setOnRefreshListener(new SecondHandRefreshListener(this));
        smartRefreshLayout.setEnableLoadMore(false);
        recycleview.setAdapter(mAdapter);

        onRefreshData();
    }


    /**
     * Clears the shown rows first so rows from the old filter never mix with the new first page.
     * Example: with rbThreeMonth checked and isChooseRadio true, the request is
     * loadFirstPage(status, 90, "", ""). After a search nothing is checked, the id is -1, no case
     * matches and date stays 0, while the typed start and end texts are sent.
     */
    public final void onRefreshData() {

        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();

        // number of days back to filter by, 0 meaning no limit
        int date = 0;
        switch (rgDate.getCheckedRadioButtonId()) {
            case R.id.rbDateAll:
                date = 0;
                break;
            case R.id.rbDateNear7Day:
                date = 7;
                break;
            case R.id.rbOneMonth:
                date = 30;
                break;
            case R.id.rbSixMonth:
                date = 180;
                break;
            case R.id.rbThreeMonth:
                date = 90;
                break;
        }
        if (isChooseRadio) {
            mPresenter.loadFirstPage(status, date, "", "");
        } else {
            mPresenter.loadFirstPage(status, date, tvStartTime.getText().toString(), tvEndTime.getText().toString());
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh stays off until showMoreContent turns it back on, so a refresh cannot
        // clear the list while a page is being appended. The posted runnable asks for the next
        // page after 100 ms.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.postDelayed(new SecondHandFilterRunnable(this), 100);
    }

    @Override
    public void showContent(ManagerSecondHandListBean data) {
        smartRefreshLayout.finishRefresh();
        // A null or empty first page skips setNewData. The list stays as onRefreshData cleared it,
        // so the empty view shows, and paging ends with the footer hidden.
        if (data.getList() == null || data.getList().size() <= 0) {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.setNewData(data.getList());
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showMoreContent(ManagerSecondHandListBean data) {
        // Turns pull-to-refresh back on after onLoadMoreRequested, whether or not the page has
        // rows.
        smartRefreshLayout.setEnableRefresh(true);
        // No rows means the last page was reached, so no more pages are requested until a
        // non-empty first load turns load-more back on.
        if (data.getList() == null || data.getList().size() <= 0) {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.addData(data.getList());
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        }
    }


    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.img_clear_end, R.id.tvStartTime, R.id.tvEndTime, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Returns to radio mode. The reload comes from checking 全部, not from a direct call, so
            // it happens only if 全部 was not already checked; after a search nothing is checked, so
            // it reloads.
            case R.id.img_clear_end:
                tvEndTime.setText("");
                tvStartTime.setText("");
                tvSearch.setBackgroundResource(R.drawable.shape_nor);
                tvSearch.setTextColor(Color.parseColor("#666666"));
                img_clear_end.setVisibility(View.GONE);
                isChooseRadio = true;
                rbDateAll.setChecked(true);
                break;
            case R.id.tvStartTime:
                startTimePicker.show();
                break;
            case R.id.tvEndTime:
                endTimePicker.show();
                break;
            case R.id.tvSearch:
                // A search needs both dates; if either is empty, the click does nothing.
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    return;
                }
                tvSearch.setBackgroundResource(R.drawable.shape_spec);
                tvSearch.setTextColor(Color.WHITE);
                // isSearch must be set before clearCheck so the group listener ignores the change
                // it fires; isChooseRadio false makes onRefreshData send the typed dates.
                isSearch = true;
                isChooseRadio = false;
                rgDate.clearCheck();
                onRefreshData();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads the first page only when request 100 comes back with RESULT_OK.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onRefreshData();
        }
    }

    /**
     * Returns the date as yyyy-MM-dd in the default time zone; a new SimpleDateFormat is made on
     * each call, so no formatter is shared.
     */
    public final String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
