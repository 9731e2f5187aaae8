/*
 * Lists the agent's votes for one status, with an optional start and end date filter picked
 * through two time pickers. The adapter pages results through the load-more callback, and
 * pull-to-refresh is handled by SmartRefreshLayout. Every reload goes through onRefreshData, which
 * clears the list and asks the presenter with the current title, status and date texts. The
 * presenter answers through showContent for a fresh list and showMoreContent for an appended page.
 * Tapping a row opens the detail screen for a result, and a RESULT_OK result reloads the list.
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
import com.sk.pritavex.module.agentUser.adapter.AgentVoteListAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerVoteListBean;
import com.sk.pritavex.module.communityUser.view.CommunityManagerVotePlayerActivity;

import app.agent.listener.AgentVoteFilterTask;
import app.agent.listener.AgentVoteRefreshListener;
import app.manager.presenter.AgentVotePresenter;
import app.mvp.VoteListView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements the adapter's load-more callback itself, so paging comes from the adapter and not
 * from the refresh layout.
 */
public class AgentVoteListFragment extends BaseMvpFragment<AgentVotePresenter> implements VoteListView, BaseQuickAdapter.RequestLoadMoreListener {
    public static final String KEY_STATUS = "STATUS";
    public static final String KEY_TYPE = "TYPE";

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
    /**
     * Read from the arguments once and sent with every list request.
     */
    public int status;
    public BaseQuickAdapter mAdapter;
    public TimePickerView startTimePicker;
    public TimePickerView endTimePicker;
    /**
     * Starts empty and is sent unchanged as the title filter in each request.
     */
    public String title = "";
    @BindView(R.id.img_clear_end)
    public ImageView img_clear_end;
    @BindView(R.id.img_clear_start)
    public ImageView img_clear_start;
    public static AgentVoteListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        AgentVoteListFragment fragment = new AgentVoteListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mananer_album_list;
    }

    @Override
    public void initEventAndData() {
        // The preset date range buttons stay hidden, so the only date filter comes from the two
        // pickers.
        rgDate.setVisibility(View.GONE);
        status = getArguments().getInt(KEY_STATUS, 0);
        // Picking a date only sets the text and shows its clear icon; the list reloads on search,
        // not on pick.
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
        mAdapter = new AgentVoteListAdapter(mActivity);
        // The adapter owns paging, so load-more is turned off on the refresh layout further down.
        // disableLoadMoreIfNotFullPage stops load-more from firing when the first page does not
        // fill the screen.
        mAdapter.setOnLoadMoreListener(this, recycleview);
        mAdapter.setEnableLoadMore(true);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        mAdapter.setEmptyView(view);
        // Request code 100 ties this launch to the reload in onActivityResult.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ManagerVoteListBean.ListBean bean = (ManagerVoteListBean.ListBean) adapter.getItem(position);
            if (null != bean) {
                Intent intent = new Intent(mContext, AgentVoteDetailActivity.class);
                intent.putExtra("id", bean.getId());
                startActivityForResult(intent, 100);
            }
        });
        // A click on a child view inside a row opens the player page for that vote and expects no
        // result.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            ManagerVoteListBean.ListBean bean = (ManagerVoteListBean.ListBean) adapter.getItem(position);
            if (null != bean) {
                Intent intent = new Intent(getActivity(), CommunityManagerVotePlayerActivity.class);
                intent.putExtra("id", bean.getId());
                ActivityUtils.startActivity(intent);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new AgentVoteRefreshListener(this));
        smartRefreshLayout.setEnableLoadMore(false);
        recycleview.setAdapter(mAdapter);

        // The first load runs only once the adapter and refresh listener are set, because
        // onRefreshData uses mAdapter.
        onRefreshData();
    }

    /**
     * Clears the list before requesting, so an empty or failed reply leaves no stale rows. The
     * dates are sent as shown, which is an empty string after clearing.
     */
    public final void onRefreshData() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.loadVoteList(title, status, tvStartTime.getText().toString(), tvEndTime.getText().toString());
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads so a refresh cannot run alongside it;
        // showMoreContent turns it back on. The task is posted 100 ms later.
        smartRefreshLayout.setEnableRefresh(false);
        int delayMillis = 100;
        smartRefreshLayout.postDelayed(new AgentVoteFilterTask(this), delayMillis);
    }

    @Override
    public void showContent(ManagerVoteListBean albumListBean) {
        // The list is replaced outright; an empty or null list ends paging with loadMoreEnd(true),
        // which hides the load-more footer.
        smartRefreshLayout.finishRefresh();
        if (null != albumListBean.getList() && albumListBean.getList().size() > 0) {
            mAdapter.setNewData(albumListBean.getList());
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showMoreContent(ManagerVoteListBean albumListBean) {
        // Refresh is re-enabled on both branches because onLoadMoreRequested disabled it.
        smartRefreshLayout.setEnableRefresh(true);
        if (null != albumListBean.getList() && albumListBean.getList().size() > 0) {
            // addData appends after the rows already shown, and loadMoreComplete lets the next
            // page be requested.
            mAdapter.addData(albumListBean.getList());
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

    /**
     * Clearing the end date also clears the start date and reloads, but clearing only the start
     * date does not reload. Search does nothing unless both dates are set.
     */
    @OnClick({R.id.tvStartTime, R.id.tvEndTime, R.id.tvSearch, R.id.img_clear_start, R.id.img_clear_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStartTime:
                startTimePicker.show();
                break;
            case R.id.tvEndTime:
                endTimePicker.show();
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
            case R.id.tvSearch:
                if (TextUtils.isEmpty(tvStartTime.getText().toString()) || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    return;
                }
                onRefreshData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Matches the request code used when a row opens the detail screen.
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    onRefreshData();
                }
                break;
            default:
                break;
        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter on each call gives the year-month-day text that is later sent to the
        // presenter.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
