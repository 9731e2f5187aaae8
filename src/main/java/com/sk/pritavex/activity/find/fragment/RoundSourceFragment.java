/*
 * Shows a location-based sources screen: a banner pager plus three lists (activities, tasks and
 * tasks whose conditions are met), filled by two requests that carry the app's stored latitude and
 * longitude. onViewCreated builds one adapter over each of the fragment's three lists and sends
 * both requests. Results return through HandleDataCallBack, where tag 1 is the banner and tag 0 is
 * the lists. doRefresh re-sends both requests and sets isRefresh, which is cleared, together with
 * the spinner, only by the tag 0 outcome. Item taps open a detail screen with the row's id, and
 * the "more" rows open MoreSourceActivity with a type number.
 */
package com.sk.pritavex.activity.find.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.hintview.IconHintView;
import com.sk.pritavex.R;
import com.sk.pritavex.activity.find.act.MoreSourceActivity;
import com.sk.pritavex.activity.find.act.SatisfyTaskDetailsActvitiy;
import com.sk.pritavex.activity.find.act.TaskDetailsActivity;
import com.sk.pritavex.activity.home.activity.EventDetailsActivity;
import com.sk.pritavex.adapter.BannerAdapter;
import com.sk.pritavex.adapter.RoundEventAdapter;
import com.sk.pritavex.adapter.RoundSatisfyTaskAdapter;
import com.sk.pritavex.adapter.RoundTaskAdapter;
import com.sk.pritavex.app.MyApplication;
import com.sk.pritavex.base.BaseFragment;
import com.sk.pritavex.callback.HandleDataCallBack;
import com.sk.pritavex.callback.MyCallBack;
import com.sk.pritavex.entity.HomeBannerBean;
import com.sk.pritavex.entity.RoundSourceBean;
import com.sk.pritavex.utils.AppApi;
import com.sk.pritavex.utils.SnackUtils;
import com.sk.pritavex.utils.UIUtils;
import com.sk.pritavex.view.EasyLoadingMoreView;
import com.sk.pritavex.view.FixedProportionViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance acts as the item-click listener for all three adapters and as the callback for both
 * network requests.
 */
public class RoundSourceFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, HandleDataCallBack {


    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.my_pager)
    public FixedProportionViewPager myPager;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.more_event)
    RelativeLayout moreEvent;
    @BindView(R.id.event_ryc)
    RecyclerView eventRyc;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.more_task)
    RelativeLayout moreTask;
    @BindView(R.id.task_ryc)
    RecyclerView taskRyc;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.more_sys_ryc)
    RelativeLayout moreSysRyc;
    @BindView(R.id.share_ryc)
    RecyclerView shareRyc;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    Unbinder unbinder;
    private int page = 1;
    private int cateId = 0;
    private MyCallBack myCallBack;
    /**
     * These three lists are handed to the adapters and are never reassigned; new data is written
     * into the same objects.
     */
    private List<RoundSourceBean.DataBean.ActivityBean> activityBeanList = new ArrayList<>();
    private List<RoundSourceBean.DataBean.Mission0Bean> mission0BeanList = new ArrayList<>();
    private List<RoundSourceBean.DataBean.Mission1Bean> mission1BeanList = new ArrayList<>();
    RoundEventAdapter eventAdapter;
    RoundTaskAdapter taskAdapter;
    RoundSatisfyTaskAdapter satisfyTaskAdapter;
    /**
     * Tells the tag 0 handlers whether a pull-to-refresh is waiting, so only refreshes get a
     * spinner stop and a snackbar.
     */
    private boolean isRefresh = false;
    Unbinder unbinder1;


    public MyCallBack getMyCallBack() {
        return myCallBack;
    }

    public void setMyCallBack(MyCallBack myCallBack) {
        this.myCallBack = myCallBack;
    }


    public FixedProportionViewPager getMyPager() {
        return myPager;
    }

    public void setMyPager(FixedProportionViewPager myPager) {
        this.myPager = myPager;
    }

    @Override
    protected int getContentView() {
        return R.layout.round_source;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same color is passed twice, so the spinner shows one color.
        swipe.setColorSchemeResources(R.color.home_checked_color, R.color.home_checked_color);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRefresh();
            }
        });
        eventRyc.setLayoutManager(new LinearLayoutManager(mContext));
        eventAdapter = new RoundEventAdapter(R.layout.item_round_source, activityBeanList);
        eventRyc.setAdapter(eventAdapter);
        EasyLoadingMoreView loadMoreView = new EasyLoadingMoreView();
        eventAdapter.setLoadMoreView(loadMoreView);
        // Each adapter inflates its own empty view with no parent, because a view can be attached
        // to only one parent.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
        eventAdapter.setEmptyView(emptyView);
        eventAdapter.setOnItemClickListener(this);

        // The pager's indicator dots use the focus and normal drawables; the 16 dp value is
        // converted to pixels for this device.
        myPager.setHintView(new IconHintView(mContext, R.drawable.point_focus, R.drawable.point_normal,
            UIUtils.dip2px(mContext, 16)));

        taskRyc.setLayoutManager(new LinearLayoutManager(mContext));
        taskAdapter = new RoundTaskAdapter(R.layout.item_recommend_event, mission0BeanList);
        taskRyc.setAdapter(taskAdapter);
        EasyLoadingMoreView loadMoreView1 = new EasyLoadingMoreView();
        taskAdapter.setLoadMoreView(loadMoreView1);
        View emptyView1 = getLayoutInflater().inflate(R.layout.empty_view, null);
        taskAdapter.setEmptyView(emptyView1);
        taskAdapter.setOnItemClickListener(this);

        shareRyc.setLayoutManager(new LinearLayoutManager(mContext));
        satisfyTaskAdapter = new RoundSatisfyTaskAdapter(R.layout.item_recommend_event, mission1BeanList);
        shareRyc.setAdapter(satisfyTaskAdapter);
        EasyLoadingMoreView loadMoreView2 = new EasyLoadingMoreView();
        satisfyTaskAdapter.setLoadMoreView(loadMoreView2);
        View emptyView2 = getLayoutInflater().inflate(R.layout.empty_view, null);
        satisfyTaskAdapter.setEmptyView(emptyView2);
        satisfyTaskAdapter.setOnItemClickListener(this);

        // Turning off nested scrolling makes the three lists move with the enclosing
        // NestedScrollView, so the page scrolls as one piece.
        eventRyc.setHasFixedSize(true);
        eventRyc.setNestedScrollingEnabled(false);
        taskRyc.setHasFixedSize(true);
        taskRyc.setNestedScrollingEnabled(false);
        shareRyc.setHasFixedSize(true);
        shareRyc.setNestedScrollingEnabled(false);

        // Tag 1 routes the banner reply and tag 0 routes the lists reply through
        // handlerSuccessData and handlerFailData.
        AppApi.getRoundBanner(MyApplication.getInstance().getLat(), MyApplication.getInstance().getLng(), this, 1, getActivity());
        AppApi.roundSource(MyApplication.getInstance().getLat(), MyApplication.getInstance().getLng(), this, 0, getActivity());
    }

    /**
     * Calling this again while a refresh is pending re-sends both requests; isRefresh stays true
     * until the first tag 0 outcome arrives.
     */
    public void doRefresh() {
        swipe.setRefreshing(true);
        isRefresh = true;
        AppApi.getRoundBanner(MyApplication.getInstance().getLat(), MyApplication.getInstance().getLng(), this, 1, getActivity());
        AppApi.roundSource(MyApplication.getInstance().getLat(), MyApplication.getInstance().getLng(), this, 0, getActivity());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof RoundEventAdapter) {
            Intent intent = new Intent(mContext, EventDetailsActivity.class);
            intent.putExtra("id", activityBeanList.get(position).getActivity_id());
            startActivity(intent);
        } else if (adapter instanceof RoundTaskAdapter) {
            Intent intent = new Intent(mContext, TaskDetailsActivity.class);
            intent.putExtra("id", mission0BeanList.get(position).getActivity_id());
            startActivity(intent);
        } else if (adapter instanceof RoundSatisfyTaskAdapter) {
            Intent intent = new Intent(mContext, SatisfyTaskDetailsActvitiy.class);
            intent.putExtra("id", mission1BeanList.get(position).getActivity_id());
            startActivity(intent);
        }
    }

    @Override
    public void handlerSuccessData(String result, int tag) {
        switch (tag) {
            case 0:
                // Only the lists reply stops the spinner, so a pending banner reply does not delay
                // it.
                if (isRefresh) {
                    swipe.setRefreshing(false);
                    isRefresh = false;
                    SnackUtils.show(mRootView, "刷新成功！");
                }
                RoundSourceBean roundSourceBean = JSON.parseObject(result, RoundSourceBean.class);
                List<RoundSourceBean.DataBean.ActivityBean> activityBeans = roundSourceBean.getData().getActivity();//活动
                List<RoundSourceBean.DataBean.Mission0Bean> missionBeans = roundSourceBean.getData().getMission_0();//任务
                List<RoundSourceBean.DataBean.Mission1Bean> staifyMissionBeans = roundSourceBean.getData().getMission_1();//满足条件的任务

                // Clearing and refilling the shared lists in place keeps the adapters pointed at
                // current data before they are notified.
                activityBeanList.clear();
                mission0BeanList.clear();
                mission1BeanList.clear();

                activityBeanList.addAll(activityBeans);
                mission0BeanList.addAll(missionBeans);
                mission1BeanList.addAll(staifyMissionBeans);

                // A full notify is used because every list may change size; for example, 3
                // activities replaced by 5 redraws all rows.
                eventAdapter.notifyDataSetChanged();
                taskAdapter.notifyDataSetChanged();
                satisfyTaskAdapter.notifyDataSetChanged();

                break;
            case 1:
                HomeBannerBean homeBannerBean = JSON.parseObject(result, HomeBannerBean.class);
                List<HomeBannerBean.DataBean> bannerList = homeBannerBean.getData();
                // Each banner reply builds a fresh adapter, which replaces all earlier pages
                // rather than adding to them.
                BannerAdapter bannerAdapter = new BannerAdapter(bannerList, mContext);
                myPager.setAdapter(bannerAdapter);
                break;
            default:
                break;
        }
    }

    @Override
    public void handlerFailData(String failString, int tag) {
        // A tag 1 failure, or a tag 0 failure during the first load when isRefresh is false,
        // produces no feedback here.
        if (tag == 0 && isRefresh) {
            swipe.setRefreshing(false);
            isRefresh = false;
            SnackUtils.show(mRootView, "刷新失败！");
        }
    }

    @Override
    public void handleErrorData(String error, int tag) {
        // Errors are handled the same way as failures, so both end a pending refresh.
        handlerFailData(error, tag);
    }

    @OnClick({R.id.more_event, R.id.more_task, R.id.more_sys_ryc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_event:
                Intent eventIntent=new Intent(mContext, MoreSourceActivity.class);
                eventIntent.putExtra("type",0);
                startActivity(eventIntent);
                break;
            case R.id.more_task:
                Intent taskIntent=new Intent(mContext, MoreSourceActivity.class);
                taskIntent.putExtra("type",1);
                startActivity(taskIntent);
                break;
            case R.id.more_sys_ryc:
                Intent sycIntent=new Intent(mContext, MoreSourceActivity.class);
                sycIntent.putExtra("type",2);
                startActivity(sycIntent);
                break;
        }
    }
}
