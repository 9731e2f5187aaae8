/*
 * Lists one status slice of managed items and pages through them with a presenter, optionally
 * filtered by start and end dates chosen in the header. The status and type come from the fragment
 * arguments. The type chooses which presenter calls load the first and next pages, and which
 * detail screen opens on a tap. First-page results replace the adapter data in showContent, and
 * next-page results are appended in showMoreContent. Refresh is switched off while a next page is
 * pending. Detail screens start with request code 100, and a RESULT_OK coming back triggers a full
 * reload.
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
import com.sk.pritavex.module.communityUser.adapter.ManagerEventListAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;
import com.sk.pritavex.module.communityUser.model.ZhongJiangListBean;
import com.sk.pritavex.module.manage.view.OrderListActivity;

import app.mvp.EventListView;
import app.community.presenter.EventListPresenter;
import app.community.listener.ManagerEventListRefreshListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ManagerEventListFragment extends BaseMvpFragment<EventListPresenter> implements EventListView, BaseQuickAdapter.RequestLoadMoreListener {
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
     * Built in initEventAndData. Each writes its chosen day as yyyy-MM-dd into its own text view
     * and shows the matching clear icon.
     */
    public TimePickerView startTimePicker, endTimePicker;
    public BaseQuickAdapter mAdapter;
    /**
     * Never changed here, so the category-based presenter calls always send 0.
     */
    public int cateId = 0;
    public int status;
    public static final String KEY_STATUS = "STATUS";
    public static final String KEY_TYPE = "TYPE";
    /**
     * Stays empty and is sent as the title argument of every load.
     */
    public String title="";
    public int activityType=1;

    /**
     * Status and type go into the arguments Bundle, so they survive fragment recreation instead of
     * living only in fields.
     */
    public static ManagerEventListFragment newInstance(int status, int activityType) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        args.putInt(KEY_TYPE, activityType);
        ManagerEventListFragment fragment = new ManagerEventListFragment();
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
        // Arguments must be read before initRecycleView, because its final onRefreshData call
        // already uses status and activityType.
        status = getArguments().getInt(KEY_STATUS, 0);
        activityType=getArguments().getInt(KEY_TYPE, 1);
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

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Configures the adapter, click routing and refresh hooks, then starts the first load. The
     * adapter exists before onRefreshData clears it.
     */
    private void initRecycleView() {
        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ManagerEventListAdapter(mActivity);
        mAdapter.setOnLoadMoreListener(this, recycleview);
        mAdapter.setEnableLoadMore(true);
        // Stops load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        // Shown whenever the adapter holds no items, including right after onRefreshData clears it
        // and when the first page comes back empty.
        mAdapter.setEmptyView(view);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Item ids are strings. Integer.parseInt throws NumberFormatException on a non-numeric
            // id, so every branch below needs a decimal id.
            ManagerEventListBean.ListBean item = (ManagerEventListBean.ListBean) adapter.getItem(position);
            if (item != null) {
                // The goods and type-7 screens take the id under "id". The general detail screen
                // takes "KEY_ID" plus the type. All three use request code 100, so
                // onActivityResult reloads after any of them.
                if(activityType==6){
                    Intent intent1 = new Intent(mContext, ManagerGoodsDetailActivity.class);
                    intent1.putExtra("id", Integer.parseInt(item.getId()));
                    startActivityForResult(intent1, 100);
                }else if(activityType==7){
                    Intent intent1 = new Intent(mContext, ManagerZhuanPanDetailActivity.class);
                    intent1.putExtra("id", Integer.parseInt(item.getId()));
                    startActivityForResult(intent1, 100);
                }else{
                    Intent intent = new Intent(mContext, ManagerEventDetailActivity.class);
                    intent.putExtra("KEY_ID", Integer.parseInt(item.getId()));
                    intent.putExtra("ACTIVITY_TYPE", activityType);
                    startActivityForResult(intent, 100);
                }
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            ManagerEventListBean.ListBean item = (ManagerEventListBean.ListBean) adapter.getItem(position);
            if (view12.getId() == R.id.tvOrder) {
                // A positive dayNum or drawType opens ManagerZhongJiangActivity. Otherwise,
                // including when both are zero, the order list opens for the same id.
                if(item.getDayNum()>0||item.getDrawType()>0){
                    ManagerZhongJiangActivity.start(mContext,Integer.parseInt(item.getId()));
                }else{
                    OrderListActivity.start(mContext,Integer.parseInt(item.getId()));
                }

            }
        });

        smartRefreshLayout.setOnRefreshListener(new ManagerEventListRefreshListener(this));
        // Next pages come from the adapter's onLoadMoreRequested, so the layout's own load-more
        // stays off.
        smartRefreshLayout.setEnableLoadMore(false);
        recycleview.setAdapter(mAdapter);
        onRefreshData();
    }

    public final void onRefreshData() {
        // Clearing first shows the empty view while the request runs. It also stops old rows from
        // staying when showContent's empty branch leaves the data untouched.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        // The date filters are the current texts of the two date views, which are empty strings
        // when not set or after clearing.
        if(activityType==6){
            mPresenter.loadEvents(title, status, tvStartTime.getText().toString(), tvEndTime.getText().toString());

        }else if(activityType==7){
            mPresenter.loadEventList(title, status, tvStartTime.getText().toString(), tvEndTime.getText().toString());
        }else{
            mPresenter.loadEventsByCategory(title, status, cateId, activityType,tvStartTime.getText().toString(), tvEndTime.getText().toString());
        }

    }


    @Override
    public void onLoadMoreRequested() {
        // Refresh stays blocked until showMoreContent turns it back on, so a pull cannot clear the
        // list while a next page is pending.
        smartRefreshLayout.setEnableRefresh(false);
        // The request is posted on the layout with a 100 ms delay instead of running inside the
        // adapter's callback.
        smartRefreshLayout.postDelayed(() -> {
            if(activityType==6){
                mPresenter.loadMoreEvents(title, status, tvStartTime.getText().toString(), tvEndTime.getText().toString());
            }else if(activityType==7){
                mPresenter.loadNextEvents(title, status, tvStartTime.getText().toString(), tvEndTime.getText().toString());
            }else{
                mPresenter.loadMoreEventsByCategory(title, status, cateId,activityType, tvStartTime.getText().toString(), tvEndTime.getText().toString());
            }


        }, 100);
    }

    @Override
    public void showContent(ManagerEventListBean data) {
        smartRefreshLayout.finishRefresh();
        // A null or empty list ends paging with the end footer hidden. The adapter, already
        // cleared by onRefreshData, then shows its empty view.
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
        // A non-empty page is appended and the load-more footer is reset for the next page. A null
        // or empty page marks the end and turns paging off.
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
    public void showZhongJiangContent(ZhongJiangListBean data) {

    }

    public void showMoreZhongJiangContent(ZhongJiangListBean data) {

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
                // Search runs only when both dates are set. If either is empty, the click does
                // nothing.
                if(TextUtils.isEmpty(tvStartTime.getText().toString())||TextUtils.isEmpty(tvEndTime.getText().toString())){
                    return;
                }
                onRefreshData();
                break;
            case R.id.img_clear_end:
                // The end icon resets both dates and reloads. The start icon below only clears the
                // start date and does not reload.
                tvStartTime.setText("");
                tvEndTime.setText("");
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
        // Code 100 matches every detail screen started from the item clicks. Any other code, or a
        // result other than RESULT_OK, leaves the list as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onRefreshData();
        }
    }


    /**
     * Formats with the default locale and time zone as a four-digit year, two-digit month and
     * two-digit day joined by hyphens. A new formatter is made on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
