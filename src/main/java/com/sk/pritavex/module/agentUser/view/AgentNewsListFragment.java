/*
 * Shows a paged news list for one status, optionally filtered by start and end date text.
 * initEventAndData reads the status argument and builds the two date pickers, then sets up the
 * list, and that setup triggers the first load. Every reload goes through onRefreshData, which
 * empties the adapter and asks the presenter for the first page using the status and the current
 * date texts. showContent receives a first page and showMoreContent receives later pages, and both
 * decide whether paging stays enabled. Pull-to-refresh is switched off while a next page is
 * pending, so the two kinds of request do not overlap.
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
import com.sk.pritavex.module.communityUser.adapter.ManagerNewsListAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerNewsListBean;

import app.agent.listener.AgentNewsEndTimeListener;
import app.agent.listener.AgentNewsStartTimeListener;
import app.manager.presenter.NewsPresenter;
import app.manager.view.NewsView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AgentNewsListFragment extends BaseMvpFragment<NewsPresenter> implements NewsView, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Argument key for the status int: newInstance writes it, and initEventAndData reads it back
     * with 0 as the default.
     */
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
     * Both are built in initEventAndData with listeners that are given this fragment, and they are
     * only shown from clicks on the date fields.
     */
    public TimePickerView startTimePicker, endTimePicker;

    /**
     * Passed unchanged to every loadNews and loadMoreNews call, so each fragment instance lists a
     * single status.
     */
    public int status;


    public BaseQuickAdapter mAdapter;

    /**
     * Pages should be created here rather than with the bare constructor, because initEventAndData
     * reads the status from the arguments this sets.
     */
    public static AgentNewsListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        AgentNewsListFragment fragment = new AgentNewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mananer_album_list;
    }


    @Override
    public void initEventAndData() {

        // The preset-range group is hidden, so filtering relies on the date fields; its listener
        // below still reloads whenever its checked button changes.
        rgDate.setVisibility(View.GONE);

        // getArguments returns null unless setArguments was called, so a fragment created without
        // newInstance fails here.
        status = getArguments().getInt(KEY_STATUS, 0);
        startTimePicker = new TimePickerBuilder(mContext, new AgentNewsStartTimeListener(AgentNewsListFragment.this)).build();

        endTimePicker = new TimePickerBuilder(mContext, new AgentNewsEndTimeListener(AgentNewsListFragment.this)).build();

        // Must run after status is read, because initRecycleView ends by starting the first load
        // with that status.
        initRecycleView();

        rgDate.setOnCheckedChangeListener((radioGroup, i) -> onRefreshData());


    }

    private void initRecycleView() {
        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ManagerNewsListAdapter(mActivity);
        mAdapter.setOnLoadMoreListener(this, recycleview);
        mAdapter.setEnableLoadMore(true);
        // Turns adapter paging off when the first page does not fill the screen, so a short list
        // does not request more pages.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        mAdapter.setEmptyView(view);
        // Opens the detail screen for the tapped item under request code 100, which
        // onActivityResult matches to reload the list.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ManagerNewsListBean.ListBean item = (ManagerNewsListBean.ListBean) adapter.getItem(position);
            Intent starter = new Intent(mContext, AgentNewsDetailActivity.class);
            starter.putExtra("id", item.getId());
            startActivityForResult(starter, 100);

        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefreshData());


        // Paging is handled only by the adapter's load-more, so the refresh layout's own load-more
        // stays off.
        smartRefreshLayout.setEnableLoadMore(false);
        recycleview.setAdapter(mAdapter);

        onRefreshData();

    }


    /**
     * The adapter is emptied before the request, so the empty view shows until showContent
     * arrives; blank date fields are sent as empty strings.
     */
    private void onRefreshData() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.loadNews(status, tvStartTime.getText().toString(), tvEndTime.getText().toString());
    }


    @Override
    public void onLoadMoreRequested() {
        smartRefreshLayout.setEnableRefresh(false);
        // The request is posted 100 ms later on the refresh layout; refresh stays disabled until
        // showMoreContent re-enables it.
        smartRefreshLayout.postDelayed(() -> mPresenter.loadMoreNews(status, tvStartTime.getText().toString(), tvEndTime.getText().toString()), 100);


    }

    /**
     * A non-empty first page replaces all rows via setNewData; a null or empty list ends paging
     * with the end footer hidden and turns load-more off.
     */
    @Override
    public void showContent(ManagerNewsListBean data) {
        smartRefreshLayout.finishRefresh();
        if (data.getList() != null && data.getList().size() > 0) {
            mAdapter.setNewData(data.getList());
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }

    }


    /**
     * Later pages are appended; re-enabling refresh first undoes the switch made in
     * onLoadMoreRequested, whether or not the page has rows.
     */
    @Override
    public void showMoreContent(ManagerNewsListBean data) {
        smartRefreshLayout.setEnableRefresh(true);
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


    @OnClick({R.id.img_clear_end, R.id.tvStartTime, R.id.tvEndTime, R.id.tvSearch, R.id.img_clear_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvEndTime:
                endTimePicker.show();
                break;
            // Clears both dates, hides both clear icons and reloads without a date filter.
            case R.id.img_clear_end:
                tvStartTime.setText("");
                tvEndTime.setText("");

                img_clear_end.setVisibility(View.GONE);
                img_clear_start.setVisibility(View.GONE);

                onRefreshData();
                break;
            // Clears only the start date and its icon; the current results stay until the next
            // search or refresh.
            case R.id.img_clear_start:
                tvStartTime.setText("");
                img_clear_start.setVisibility(View.GONE);

                break;
            case R.id.tvStartTime:
                startTimePicker.show();
                break;
            case R.id.tvSearch:
                // Search needs both dates: if either field is blank, the click does nothing.
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    return;
                }
                onRefreshData();
                break;


        }


    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            // Only request 100 (the detail screen) reloads, and only when it finishes with
            // RESULT_OK; any other result keeps the list as it is.
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    onRefreshData();
                }
        }
    }


    /**
     * Formats a date as a four-digit year, two-digit month and two-digit day joined by hyphens,
     * using a new formatter on each call.
     */
    public final String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
