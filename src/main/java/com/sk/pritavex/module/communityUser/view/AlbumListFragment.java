/*
 * One page of the album list, filtered by the status passed in its arguments. Every load goes
 * through onRefreshData, which sends loadManagerAlbum the status, a day count taken from the radio
 * group, and either empty dates or the two picked dates with " 00:00:00" appended. isChooseRadio
 * selects between those two modes, and isSearch stops the radio group's listener from reloading
 * while the search button clears its check. Results come back through showContent, which replaces
 * the list, and showMoreContent, which appends to it. A load-more request turns pull-to-refresh
 * off until the next page arrives.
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
import com.sk.pritavex.module.communityUser.adapter.AlbumListAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerAlbumListBean;

import app.mvp.AlbumListView;
import app.community.listener.AlbumListFilterRunnable;
import app.community.listener.AlbumListItemClickListener;
import app.community.listener.AlbumListRefreshListener;
import app.community.presenter.ManagerAlbumPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AlbumListFragment extends BaseMvpFragment<ManagerAlbumPresenter> implements AlbumListView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Argument key read once in initEventAndData; newInstance is the way the status gets into the
     * bundle.
     */
    public static final String KEY_STATUS = "STATUS";
    @BindView(R.id.recycler_view)
    public RecyclerView recycleview;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    public BaseQuickAdapter mAdapter;
    public int status;
    @BindView(R.id.rgDate)
    public RadioGroup rgDate;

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
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.tvSearch)
    public TextView tvSearch;
    @BindView(R.id.img_clear_end)
    public ImageView img_clear_end;
    public TimePickerView startTimePicker;  //起始结束时间
    public TimePickerView endTimePicker;
    /**
     * Appended to each yyyy-MM-dd picker text, giving values of the form yyyy-MM-dd 00:00:00 for
     * both start and end.
     */
    public String dateTime = " 00:00:00";

    public boolean isChooseRadio = true;  // true 选择是radiobutton     false 选择的时间段
    /**
     * Set true only by a valid search tap and reset to false by whichever radio button becomes
     * checked next.
     */
    public boolean isSearch = false;


    public static AlbumListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        AlbumListFragment fragment = new AlbumListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mananer_album_list;
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        // A missing argument gives 0, the same status the first tab uses.
        status = getArguments().getInt(KEY_STATUS, 0);

        rgDate.setVisibility(View.VISIBLE);
        // The first load asks for all dates (isChooseRadio, time 0): 全部 shows ticked.
        rbDateAll.setChecked(true);
        
        // Picking a date only fills the text and shows the clear icon; no reload happens until
        // search is tapped.
        startTimePicker = new TimePickerBuilder(mContext, (Date date, View v) -> {
            tvStartTime.setText(getTime(date));
            img_clear_end.setVisibility(View.VISIBLE);
        }).build();
        endTimePicker = new TimePickerBuilder(mContext, (Date date, View v) -> {
            tvEndTime.setText(getTime(date));
            img_clear_end.setVisibility(View.VISIBLE);
        }).build();
        // Runs before the group listener is attached, so checking rbDateAll above fired no
        // listener, and onRefreshData has mAdapter ready.
        initRecycleView();
        
        // clearCheck also reaches this listener, with id -1, which is why the search branch sets
        // isSearch before clearing.
        rgDate.setOnCheckedChangeListener((radioGroup, i) -> {
            if (isSearch) { //搜索时清除选中不重复刷新
                return;
            }
            isChooseRadio = true;
            tvSearch.setBackgroundResource(R.drawable.shape_nor);
            tvSearch.setTextColor(Color.parseColor("#666666"));
            onRefreshData();
        });
        // On a tap, a button's own listener runs before the group hears of the change, so isSearch
        // is already false when the group listener decides whether to reload.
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
        tvSearch.setBackgroundResource(R.drawable.shape_nor);
    }

    /**
     * Paging comes from the adapter's load-more, not from SmartRefreshLayout, whose own load-more
     * is turned off; pull-to-refresh is handed to AlbumListRefreshListener.
     */
    private void initRecycleView() {
        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AlbumListAdapter(mActivity);
        mAdapter.setOnLoadMoreListener(this, recycleview);
        mAdapter.setEnableLoadMore(true);
        // The adapter's load-more footer is switched off when the first page does not fill the
        // screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //空页面
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null));
        mAdapter.setOnItemClickListener(new AlbumListItemClickListener(this));
        smartRefreshLayout.setOnRefreshListener(new AlbumListRefreshListener(this));
        smartRefreshLayout.setEnableLoadMore(false); //关闭上拉加载
        recycleview.setAdapter(mAdapter);
        onRefreshData();
    }

    /**
     * The list is emptied before the request, so old rows vanish at once and an empty reply leaves
     * the empty view showing.
     */
    public final void onRefreshData() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        int time = 0;
        // Maps the checked button to days, for example rbOneMonth gives 30; with nothing checked,
        // as after a search's clearCheck, the id matches no case and time stays 0.
        switch (rgDate.getCheckedRadioButtonId()) {
            case R.id.rbDateAll:
                time = 0;
                break;
            case R.id.rbDateNear7Day:
                time = 7;
                break;
            case R.id.rbOneMonth:
                time = 30;
                break;
            case R.id.rbThreeMonth:
                time = 90;
                break;
            case R.id.rbSixMonth:
                time = 180;
                break;
        }
        if (isChooseRadio) {
            mPresenter.loadManagerAlbum(status, time, "", "");
        } else {
            // In search mode time is normally 0, because the group was cleared, and the picked
            // dates carry the range.
            mPresenter.loadManagerAlbum(status, time, tvStartTime.getText().toString() + dateTime, tvEndTime.getText().toString() + dateTime);
        }


    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled so it cannot overlap the pending page; showMoreContent turns
        // it back on.
        smartRefreshLayout.setEnableRefresh(false);
        // The work is posted on the refresh layout to run after 100 ms.
        smartRefreshLayout.postDelayed(new AlbumListFilterRunnable(this), 100);
    }

    @Override
    public void showContent(ManagerAlbumListBean data) {
        smartRefreshLayout.finishRefresh();
        // A null or empty list ends paging with the footer hidden; existing rows stay as they are.
        if (data.getList() != null && data.getList().size() > 0) {
            mAdapter.setNewData(data.getList());
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showMoreContent(ManagerAlbumListBean data) {
        // Turned back on whatever the reply holds, pairing with the disable in
        // onLoadMoreRequested.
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

    @OnClick({R.id.tvStartTime, R.id.tvEndTime, R.id.tvSearch, R.id.img_clear_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStartTime:
                startTimePicker.show();
                break;
            // Clears both dates and goes back to radio mode; checking rbDateAll reloads only if it
            // was not already checked, as after a search cleared the group.
            case R.id.img_clear_end:
                tvEndTime.setText("");
                tvStartTime.setText("");
                tvSearch.setBackgroundResource(R.drawable.shape_nor);
                tvSearch.setTextColor(Color.parseColor("#666666"));
                img_clear_end.setVisibility(View.GONE);
                isChooseRadio = true;
                rbDateAll.setChecked(true);
                break;
            case R.id.tvEndTime:
                endTimePicker.show();
                break;
            case R.id.tvSearch:
                // Both dates are required; with either one empty the tap does nothing.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString()) && !TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    // Must come before clearCheck so the resulting group callback returns early,
                    // leaving the single reload to onRefreshData below.
                    isSearch = true;
                    isChooseRadio = false;
                    tvSearch.setBackgroundResource(R.drawable.shape_spec);
                    tvSearch.setTextColor(Color.WHITE);
                    rgDate.clearCheck();
                    onRefreshData();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 with RESULT_OK reloads; other results and cancellations leave the
        // list untouched.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onRefreshData();
        }
    }

    private String getTime(Date date) {
        // A new formatter is made on each call with the default locale; the output has no time
        // part, which dateTime adds later.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
