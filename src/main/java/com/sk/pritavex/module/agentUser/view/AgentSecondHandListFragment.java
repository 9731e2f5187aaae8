/*
 * Shows a paged list of second-hand entries for one status value and lets the user narrow it
 * either by a preset date range from the radio group or by an explicit start and end date.
 * onRefreshData is the single path into the presenter: it empties the adapter, turns the checked
 * radio button into a day count and calls loadList, passing the two date texts only when
 * isChooseRadio is false. The isChooseRadio and isSearch flags are shared between the radio
 * listeners and the click handler, so clearing the radio group for a custom search does not start
 * a second reload. Results come back through showContent for a fresh load and through
 * showMoreContent for later pages.
 */
package com.sk.pritavex.module.agentUser.view;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.agentUser.adapter.AgentSecondHandListAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerSecondHandListBean;

import app.mvp.SecondHandListView;
import app.manager.presenter.SecondHandListPresenter;
import app.agent.listener.AgentSecondHandStartTimeListener;
import app.agent.listener.AgentSecondHandEndTimeListener;
import app.agent.listener.AgentSecondHandItemClickListener;
import app.agent.listener.AgentSecondHandRefreshListener;
import app.agent.listener.AgentSecondHandDateFilterTask;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AgentSecondHandListFragment extends BaseMvpFragment<SecondHandListPresenter> implements SecondHandListView, BaseQuickAdapter.RequestLoadMoreListener {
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
    /**
     * Status value read from the arguments in initEventAndData (0 when absent) and passed
     * unchanged to every loadList call.
     */
    public int status;
    public static final String KEY_STATUS = "STATUS";
    /**
     * When true, onRefreshData sends empty start and end dates, so only the preset day count
     * filters; a custom search sets it false, and the clear icon or any radio choice sets it back
     * to true.
     */
    public boolean isChooseRadio = true;
    /**
     * While true, the radio group's change listener returns at once; each radio button clears it
     * again when it becomes checked.
     */
    public boolean isSearch = false;//是否人为搜索

    /**
     * Stores status in the arguments Bundle rather than a field, so the value is still there when
     * the system recreates the fragment from its arguments.
     */
    public static AgentSecondHandListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        AgentSecondHandListFragment fragment = new AgentSecondHandListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mananer_album_list;
    }

    @Override
    public void initEventAndData() {
        status = getArguments().getInt(KEY_STATUS, 0);
        rgDate.setVisibility(View.VISIBLE);
        // Both pickers are built once here and reused; each listener receives this fragment, and
        // clicks on tvStartTime and tvEndTime only show them.
        startTimePicker = new TimePickerBuilder(mContext, new AgentSecondHandStartTimeListener(this)).build();
        endTimePicker = new TimePickerBuilder(mContext, new AgentSecondHandEndTimeListener(this)).build();
        // Must run before anything calls onRefreshData, because onRefreshData reads mAdapter; it
        // also makes the first request.
        initRecycleView();

        // A radio choice drops any custom date search: the search button returns to its normal
        // look and the list reloads with the chosen preset. The isSearch guard matters because
        // tvSearch calls rgDate.clearCheck(), which fires this listener with no button checked;
        // without the return, the listener would reset isChooseRadio to true and reload a second
        // time without the dates.
        rgDate.setOnCheckedChangeListener((radioGroup, i) -> {
            if (isSearch)
                return;
            isChooseRadio = true;
            tvSearch.setBackgroundResource(R.drawable.shape_nor);
            tvSearch.setTextColor(Color.parseColor("#666666"));
            onRefreshData();
        });
        tvSearch.setBackgroundResource(R.drawable.shape_nor);
        // CompoundButton calls its own listener before it notifies the RadioGroup, so when the
        // user picks a preset after a custom search, isSearch is already false by the time the
        // group listener above runs, and the reload goes through.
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

    private void initRecycleView() {
        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AgentSecondHandListAdapter(mActivity);
        // Paging comes from the adapter's load-more footer, which calls onLoadMoreRequested; the
        // refresh layout is used only for pull-to-refresh, and its own load-more is switched off
        // below.
        mAdapter.setOnLoadMoreListener(this, recycleview);
        mAdapter.setEnableLoadMore(true);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The adapter shows this view whenever its data list is empty, including right after
        // onRefreshData clears it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemClickListener(new AgentSecondHandItemClickListener(this));
        smartRefreshLayout.setOnRefreshListener(new AgentSecondHandRefreshListener(this));
        smartRefreshLayout.setEnableLoadMore(false);
        recycleview.setAdapter(mAdapter);
        onRefreshData();
    }

    /**
     * Always restarts from an empty list: the old rows are cleared and redrawn before the request
     * is made.
     */
    public final void onRefreshData() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        // Preset day counts: all gives 0, near 7 days gives 7, one month 30, three months 90, six
        // months 180. When no button is checked, as after a custom search cleared the group,
        // getCheckedRadioButtonId returns -1, no case matches and date stays 0.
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
            case R.id.rbThreeMonth:
                date = 90;
                break;
            case R.id.rbSixMonth:
                date = 180;
                break;
        }

        // Example: after a custom search, isChooseRadio is false and the group is cleared, so the
        // call is loadList(status, 0, startText, endText); after choosing one month it is
        // loadList(status, 30, "", "").
        if (isChooseRadio) {
            mPresenter.loadList(status, date, "", "");
        } else {
            mPresenter.loadList(status, date, tvStartTime.getText().toString(), tvEndTime.getText().toString());
        }
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.img_clear_end, R.id.tvStartTime, R.id.tvEndTime, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Resets the custom search: empties both dates, restores the search button style,
            // hides this clear icon and checks the all preset, whose check makes the group
            // listener reload.
            case R.id.img_clear_end:
                tvEndTime.setText("");
                tvStartTime.setText("");
                tvSearch.setBackgroundResource(R.drawable.shape_nor);
                tvSearch.setTextColor(Color.parseColor("#666666"));
                img_clear_end.setVisibility(View.GONE);
                isChooseRadio = true;
                // If rbDateAll is already the checked button, setChecked fires no change and no
                // reload happens; after a custom search the group has been cleared, so here the
                // check fires and reloads.
                rbDateAll.setChecked(true);
                break;
            case R.id.tvStartTime:
                startTimePicker.show();
                break;
            case R.id.tvEndTime:
                endTimePicker.show();
                break;
            case R.id.tvSearch:
                // A search needs both dates; with either one empty the click does nothing.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString()) && !TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    tvSearch.setBackgroundResource(R.drawable.shape_spec);
                    tvSearch.setTextColor(Color.WHITE);
                    // isSearch is set before clearCheck so that the group listener ignores the
                    // clear event, and isChooseRadio false makes onRefreshData send the two date
                    // texts.
                    isSearch = true;
                    isChooseRadio = false;
                    rgDate.clearCheck();
                    onRefreshData();
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page is pending and switched back on in
        // showMoreContent.
        smartRefreshLayout.setEnableRefresh(false);
        // The next step runs 100 ms later on the UI thread through the refresh layout's handler,
        // as a task that receives this fragment.
        smartRefreshLayout.postDelayed(new AgentSecondHandDateFilterTask(this), 100L);
    }

    @Override
    public void showContent(ManagerSecondHandListBean data) {
        // Stops the pull-to-refresh indicator whether or not rows came back.
        smartRefreshLayout.finishRefresh();
        if (data.getList() != null && data.getList().size() > 0) {
            // Replaces the whole list, since onRefreshData already emptied it; a null or empty
            // list instead ends paging with the footer hidden (loadMoreEnd(true)).
            mAdapter.setNewData(data.getList());
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showMoreContent(ManagerSecondHandListBean data) {
        // Re-enables the pull-to-refresh that onLoadMoreRequested switched off, in both branches.
        smartRefreshLayout.setEnableRefresh(true);
        if (data.getList() != null && data.getList().size() > 0) {
            // Appends the page and reports the load finished; a null or empty page means no more
            // data and turns load-more off.
            mAdapter.addData(data.getList());
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    public BaseQuickAdapter mAdapter;
    public TimePickerView startTimePicker, endTimePicker;


    /**
     * Formats a date as yyyy-MM-dd, with year, month and day padded to four, two and two digits. A
     * new SimpleDateFormat is made on each call, so no formatter instance is shared between calls.
     */
    public final String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 with RESULT_OK reloads the list with the current filter; any other
        // result, including a cancellation, leaves the list as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onRefreshData();
        }
    }
}
