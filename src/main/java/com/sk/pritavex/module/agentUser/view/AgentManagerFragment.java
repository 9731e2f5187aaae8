/*
 * Shows an agent's admin dashboard: a grid of eight menu entries that open list screens and carry
 * counts, plus two grouped bar charts, one with three series per period from the community table
 * and one with two series from the user table. Setup builds the menu with empty counts, fills both
 * charts' date strings from the current time and asks the presenter for the index data.
 * showContent then fills in the menu counts and draws both charts in month mode. Each chart has
 * its own month/year toggle and date field; picking a date stores it and asks the presenter for
 * that chart alone, whose reply returns through showCommunityTable or showUserTable and redraws
 * with isFirst false.
 */
package com.sk.pritavex.module.agentUser.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.jzxiang.pickerview.data.Type;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.agentUser.adapter.AgentMenuAdapter;
import com.sk.pritavex.module.agentUser.model.AgentIndexData;
import com.sk.pritavex.module.communityUser.model.AgentTopMenu;

import app.manager.view.AgentManagerView;
import app.manager.presenter.AgentIndexPresenter;
import app.agent.listener.CommunityTableDateFormatter;
import app.agent.listener.UserTableDateFormatter;
import app.common.util.DialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.formatter.LargeValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * View half of the pair with AgentIndexPresenter: it calls the presenter's load and logout
 * methods, and the presenter answers through the AgentManagerView methods below.
 */
public class AgentManagerFragment extends BaseMvpFragment<AgentIndexPresenter> implements AgentManagerView {

    /**
     * chart1 draws the community table, with edTime, txtMonth and txtYear as its date field and
     * toggle; chart2 and the fields ending in 2 do the same for the user table.
     */
    @BindView(R.id.chart1)
    public BarChart chart1;
    @BindView(R.id.chart2)
    public BarChart chart2;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ed_time)
    public TextView edTime;
    @BindView(R.id.txt_month)
    public TextView txtMonth;
    @BindView(R.id.txt_year)
    public TextView txtYear;
    @BindView(R.id.rl_guanggao)
    public RelativeLayout rlGuanggao;
    @BindView(R.id.ed_time2)
    public TextView edTime2;
    @BindView(R.id.txt_month2)
    public TextView txtMonth2;
    @BindView(R.id.txt_year2)
    public TextView txtYear2;
    @BindView(R.id.scroll)
    public NestedScrollView scroll;
    @BindView(R.id.txt_menu)
    public TextView txtMenu;

    /**
     * Created once in initMenuList; initInfoData later swaps only its list, so the click listener
     * set there stays in place.
     */
    public AgentMenuAdapter adapter;
    /**
     * Null until showContent runs; the txt_menu tap checks for that, and onActivityResult writes
     * into it.
     */
    public AgentIndexData data;
    /**
     * Toggle mode for chart1: 0 means month, 1 means year; selectId2 does the same for chart2.
     * Every first draw resets both to 0.
     */
    public int selectId=0;
    public int selectId2=0;
    /**
     * Last value chosen for each chart and mode, as "yyyy" or "yyyy-MM" text; a toggle tap copies
     * the matching one back into its date field.
     */
    public String date_year1="";
    public String date_year2="";
    public String date_month1="";
    public String date_month2="";

    /**
     * Arguments are an empty Bundle; nothing here reads them.
     */
    public static AgentManagerFragment newInstance() {
        Bundle args = new Bundle();
        AgentManagerFragment fragment = new AgentManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agent_manager;
    }

    @SuppressLint({"CheckResult", "SimpleDateFormat"})
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("管理后台");
        initMenuList();
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("设置");

        // All four start at the current year or month, but only the two month strings go into the
        // first request, because the first draw always shows month mode.
        date_year1= TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy"));
        date_year2= TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy"));
        date_month1= TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM"));
        date_month2=TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM"));
        // The Handler binds to the looper of the thread running setup, so loadIndex runs there 500
        // ms later; its data comes back through showContent.
        new Handler().postDelayed(() -> mPresenter.loadIndex(date_month1,date_month2),500);

        // Back button asks for confirmation before logging out
        if (ll_back!=null){
            ll_back.setOnClickListener(v -> {
                DialogUtils.showAlert(getActivity(), SweetAlertDialog.NORMAL_TYPE, "提示", "是否退出登录?", "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    // The outcome of logout comes back through onResult, which does the actual
                    // sign-out; dismissing with the cancel button leaves the screen as it is.
                    mPresenter.logout();
                });
            });
        }

    }


    /**
     * Builds the grid with empty count text so the entries show before any data arrives.
     */
    private void initMenuList() {

        List<AgentTopMenu> topMenuList=new ArrayList<>();
        AgentTopMenu topMenu1=new AgentTopMenu(R.mipmap.icon_add_community,"社群","");
        AgentTopMenu topMenu2=new AgentTopMenu(R.mipmap.icon_qy,"用户","");
        AgentTopMenu topMenu3=new AgentTopMenu(R.mipmap.icon_goods,"商品","");
        AgentTopMenu topMenu4=new AgentTopMenu(R.mipmap.icon_huodong,"活动","");
        AgentTopMenu topMenu5=new AgentTopMenu(R.mipmap.icon_zixun,"资讯","");
        AgentTopMenu topMenu6=new AgentTopMenu(R.mipmap.icon_fuli,"福利","");
        AgentTopMenu topMenu7=new AgentTopMenu(R.mipmap.icon_fuwu,"服务","");
        AgentTopMenu topMenu8=new AgentTopMenu(R.mipmap.icon_vote,"投票","");
        topMenuList.add(topMenu1);
        topMenuList.add(topMenu2);
        topMenuList.add(topMenu3);
        topMenuList.add(topMenu4);
        topMenuList.add(topMenu5);
        topMenuList.add(topMenu6);
        topMenuList.add(topMenu7);
        topMenuList.add(topMenu8);
        adapter=new AgentMenuAdapter(R.layout.item_agent_menu,topMenuList);
        recyclerView.setAdapter(adapter);
        // Each click is routed by position, so the order of the cases must match the order of the
        // list built here and in initInfoData. The numbers passed to AgentEventListActivity.start
        // select which list that screen opens.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position){
                case 0:
                    ActivityUtils.startActivity(AgentCommunityListActivity.class);
                    break;
                case 1:
                    ActivityUtils.startActivity(AgentCommunityQyActivity.class);
                    break;
                case 2:
                    AgentEventListActivity.start(mContext,6);
                    break;
                case 3:
                    AgentEventListActivity.start(mContext,1);
                    break;
                case 4:
                    ActivityUtils.startActivity(AgentNewsListActivity.class);
                    break;
                case 5:
                    AgentEventListActivity.start(mContext,2);
                    break;
                case 6:
                    AgentEventListActivity.start(mContext,3);
                    break;
                case 7:
                    AgentEventListActivity.start(mContext,5);
                    break;
            }
        });
    }

    /**
     * Builds the same eight entries in the same order, now with counts from getStatus(), and
     * replaces the adapter's list so the grid redraws with the numbers.
     */
    private void initInfoData(AgentIndexData data) {
        this.data=data;
        List<AgentTopMenu> topMenuList=new ArrayList<>();
        // Prefixing the empty string turns each count into the label text the entry shows.
        AgentTopMenu topMenu1=new AgentTopMenu(R.mipmap.icon_add_community,"社群",""+data.getStatus().getCommunity_count());
        AgentTopMenu topMenu2=new AgentTopMenu(R.mipmap.icon_qy,"用户",""+data.getStatus().getUser_count());
        AgentTopMenu topMenu3=new AgentTopMenu(R.mipmap.icon_goods,"商品",""+data.getStatus().getShoping_count());
        AgentTopMenu topMenu4=new AgentTopMenu(R.mipmap.icon_huodong,"活动",""+data.getStatus().getActivity_count());
        AgentTopMenu topMenu5=new AgentTopMenu(R.mipmap.icon_zixun,"资讯",""+data.getStatus().getInfo_count());
        AgentTopMenu topMenu6=new AgentTopMenu(R.mipmap.icon_fuli,"福利",""+data.getStatus().getWelfare_count());
        AgentTopMenu topMenu7=new AgentTopMenu(R.mipmap.icon_fuwu,"服务",""+data.getStatus().getService_count());
        AgentTopMenu topMenu8=new AgentTopMenu(R.mipmap.icon_vote,"投票",""+data.getStatus().getVote_count());
        topMenuList.add(topMenu1);
        topMenuList.add(topMenu2);
        topMenuList.add(topMenu3);
        topMenuList.add(topMenu4);
        topMenuList.add(topMenu5);
        topMenuList.add(topMenu6);
        topMenuList.add(topMenu7);
        topMenuList.add(topMenu8);
        adapter.setNewData(topMenuList);
    }

    /**
     * Draws the user table as two bars per period, one from getNan and one from getNv. isFirst is
     * true only on the full index load; a date-picker reload passes false.
     */
    private void initUserTableData(List<AgentIndexData.UserTableBean> chartData,boolean isFirst) {
        // First draw only: resets chart2's toggle to month mode and shows date_month2, matching
        // the month the index request used, and sets the chart options that never change.
        if (isFirst){
            txtMonth2.setBackgroundResource(R.drawable.bg_color_green_corners_5);
            txtMonth2.setTextColor(Color.WHITE);
            txtYear2.setBackgroundResource(R.drawable.bg_color_normal_corners_5);
            txtYear2.setTextColor(Color.parseColor("#888888"));
            edTime2.setText(date_month2);
            selectId2=0;
            chart2.getDescription().setEnabled(false);
            chart2.setPinchZoom(false);

            chart2.setDrawBarShadow(false);
            chart2.setDrawGridBackground(false);


            chart2.setScaleYEnabled(false);

        }

        int groupCount = chartData.size();
        int startYear = 1;
        // These sizes make every group exactly one x unit wide: 2 × (0.4 + 0.06) + 0.08 = 1.0.
        // This fits the axis granularity of 1 and keeps the centered labels under their groups.
        float barWidth =0.4f;
        float barSpace =0.06f;
        float groupSpace = 0.08f;


        // An empty list would make Collections.max below throw, so that case takes the else branch
        // and clears the chart.
        if (groupCount>0){
            chart2.getLegend().setEnabled(false);

            XAxis xAxis = chart2.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTypeface(Typeface.DEFAULT);
            xAxis.setGranularity(1f);
            xAxis.setCenterAxisLabels(true);
            xAxis.setTextSize(10f);
            xAxis.setDrawGridLines(false);
            // The formatter receives the fragment and this list and turns x positions into period
            // labels.
            xAxis.setValueFormatter(new UserTableDateFormatter(this,chartData));

            YAxis leftAxis = chart2.getAxisLeft();
            leftAxis.setGranularity(1f);
            leftAxis.setTypeface(Typeface.DEFAULT);
            leftAxis.setValueFormatter(new LargeValueFormatter());
            leftAxis.setSpaceTop(35f);
            leftAxis.setTextSize(12f);
            leftAxis.setAxisMinimum(0f);

            YAxis rightAxis=chart2.getAxisRight();
            rightAxis.setEnabled(false);

            ArrayList<BarEntry> values = new ArrayList<>();
            ArrayList<BarEntry> values2 = new ArrayList<>();
            ArrayList<Integer> mMaxList = new ArrayList<>();

            // x runs from 1 to groupCount and reads list index i - 1. Each group's real x position
            // is set later by groupBars.
            for (int i = startYear; i < startYear + groupCount; i++) {
                mMaxList.add(chartData.get(i-1).getNan());
                mMaxList.add(chartData.get(i-1).getNv());
                values.add(new BarEntry(i, chartData.get(i-1).getNan()));
                values2.add(new BarEntry(i, chartData.get(i-1).getNv()));
            }

            // Keep the y axis at least 5 high
            int max = Collections.max(mMaxList);
            // Example: counts of 0 and 3 give a max of 3, so the axis top is 5; counts of 8 and 2
            // give a top of 8.
            if (max<=5){
                leftAxis.setAxisMaximum(5f);
            }else {
                leftAxis.setAxisMaximum(max);
            }


            BarDataSet set1, set2;
            // Once the chart holds data, it reuses the two data sets at index 0 and 1 and only
            // swaps their values, so colors and labels stay. After chart2.clear() the data is null
            // again, and the next call rebuilds the sets.
            if (chart2.getData() != null &&
                    chart2.getData().getDataSetCount() > 0) {
                set1 = (BarDataSet) chart2.getData().getDataSetByIndex(0);
                set2 = (BarDataSet) chart2.getData().getDataSetByIndex(1);
                set1.setValues(values);
                set2.setValues(values2);
                chart2.getData().notifyDataChanged();
                chart2.notifyDataSetChanged();

            } else {
                // Creates the two series once with their labels and colors; the legend is turned
                // off above, so the labels do not show on screen.
                set1 = new BarDataSet(values, "男");
                set1.setColor(Color.rgb(104, 241, 175));

                set2 = new BarDataSet(values2, "女");
                set2.setColor(Color.rgb(164, 228, 251));


                BarData data = new BarData(set1, set2);
                data.setValueFormatter(new LargeValueFormatter());
                data.setValueTypeface(Typeface.DEFAULT);
                data.setValueTextSize(12f);

                chart2.setData(data);
            }
            // Bar width must be set before getGroupWidth, because the group width is computed from
            // it. groupBars must come last, because it moves every entry into its group.
            chart2.getBarData().setBarWidth(barWidth);
            chart2.getXAxis().setAxisMinimum(startYear);
            // Worked example: with 12 periods the group width is 1.0, so the axis spans from 1 to
            // 1 + 1.0 × 12 = 13.
            chart2.getXAxis().setAxisMaximum(startYear + chart2.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
            // Rewrites each entry's x position so that group k, counting from 0, starts at 1 + k,
            // with the bars inside it spaced by barSpace.
            chart2.groupBars(startYear, groupSpace, barSpace);

            if (isFirst){
                // First draw zooms 4× horizontally, anchored at the origin, so about a quarter of
                // the groups show and the rest scroll. The zoom redraws the chart itself; a reload
                // only needs invalidate, and keeps the zoom the user already has.
                chart2.zoom(4f,1f,0f,0f);
            }else {
                chart2.invalidate();
            }

        }else {
            // With no periods the chart is emptied, and the next non-empty call builds fresh data
            // sets.
            chart2.clear();
        }
    }

    /**
     * Same flow as initUserTableData, with three series per period (getGeren, getQiye, getJigou)
     * and the axis minimum set before the data.
     */
    private void initCommunityTableData(List<AgentIndexData.CommunityTableBean> chartData,boolean isFirst) {
        if (isFirst){
            txtMonth.setBackgroundResource(R.drawable.bg_color_green_corners_5);
            txtMonth.setTextColor(Color.WHITE);
            txtYear.setBackgroundResource(R.drawable.bg_color_normal_corners_5);
            txtYear.setTextColor(Color.parseColor("#888888"));
            edTime.setText(date_month1);
            selectId=0;
            chart1.getDescription().setEnabled(false);
            chart1.setPinchZoom(false);

            chart1.setDrawBarShadow(false);
            chart1.setDrawGridBackground(false);


            chart1.setScaleYEnabled(false);
        }

        int groupCount = chartData.size();

        int startYear = 1;
        // Three bars per group still add up to one x unit: 3 × (0.25 + 0.04) + 0.13 = 1.0.
        float barWidth =0.25f;
        float barSpace =0.04f;
        float groupSpace = 0.13f;


        if (groupCount>0){
            chart1.getLegend().setEnabled(false);

            XAxis xAxis = chart1.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTypeface(Typeface.DEFAULT);
            xAxis.setGranularity(1f);
            xAxis.setCenterAxisLabels(true);
            xAxis.setTextSize(10f);
            xAxis.setDrawGridLines(false);
            xAxis.setValueFormatter(new CommunityTableDateFormatter(this,chartData));
            xAxis.setAxisMinimum(startYear);

            YAxis leftAxis = chart1.getAxisLeft();
            leftAxis.setGranularity(1f);
            leftAxis.setTypeface(Typeface.DEFAULT);
            leftAxis.setValueFormatter(new LargeValueFormatter());
            leftAxis.setSpaceTop(35f);
            leftAxis.setTextSize(12f);
            leftAxis.setAxisMinimum(0f);


            YAxis rightAxis=chart1.getAxisRight();
            rightAxis.setEnabled(false);

            ArrayList<BarEntry> values = new ArrayList<>();
            ArrayList<BarEntry> values2 = new ArrayList<>();
            ArrayList<BarEntry> values3 = new ArrayList<>();
            ArrayList<Integer> mMaxList = new ArrayList<>();

            // Collects all three values of each period into mMaxList so the axis top covers the
            // tallest bar in any series.
            for (int i = startYear; i < startYear + groupCount; i++) {
                mMaxList.add(chartData.get(i-1).getGeren());
                mMaxList.add(chartData.get(i-1).getQiye());
                mMaxList.add(chartData.get(i-1).getJigou());

                values.add(new BarEntry(i, chartData.get(i-1).getGeren()));
                values2.add(new BarEntry(i, chartData.get(i-1).getQiye()));
                values3.add(new BarEntry(i, chartData.get(i-1).getJigou()));
            }

            // Keep the y axis at least 5 high
            int max = Collections.max(mMaxList);
            if (max<=5){
                leftAxis.setAxisMaximum(5f);
            }else {
                leftAxis.setAxisMaximum(max);
            }



            BarDataSet set1, set2,set3;
            // Reuse expects exactly three data sets, which the else branch below always creates
            // together.
            if (chart1.getData() != null &&
                    chart1.getData().getDataSetCount() > 0) {
                set1 = (BarDataSet) chart1.getData().getDataSetByIndex(0);
                set2 = (BarDataSet) chart1.getData().getDataSetByIndex(1);
                set3 = (BarDataSet) chart1.getData().getDataSetByIndex(2);
                set1.setValues(values);
                set2.setValues(values2);
                set3.setValues(values3);
                chart1.getData().notifyDataChanged();
                chart1.notifyDataSetChanged();

            } else {
                set1 = new BarDataSet(values, "个人");
                set1.setColor(Color.rgb(104, 241, 175));
                set2 = new BarDataSet(values2, "企业");
                set2.setColor(Color.rgb(164, 228, 251));
                set3 = new BarDataSet(values3, "机构");
                set3.setColor(Color.rgb(242, 247, 158));


                BarData data = new BarData(set1, set2, set3);
                data.setValueFormatter(new LargeValueFormatter());
                data.setValueTypeface(Typeface.DEFAULT);
                data.setValueTextSize(12f);

                chart1.setData(data);
            }
            chart1.getBarData().setBarWidth(barWidth);
            // Worked example: with 6 periods the axis maximum is 1 + 1.0 × 6 = 7.
            chart1.getXAxis().setAxisMaximum(startYear + chart1.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
            chart1.groupBars(startYear, groupSpace, barSpace);

            if (isFirst){
                chart1.zoom(4f,1f,0f,0f);
            }else {
                chart1.invalidate();
            }


        }else {
            chart1.clear();
        }
    }


    @Override
    public void showContent(AgentIndexData data) {
        this.data=data;
        initInfoData(data);
        initCommunityTableData(data.getCommunity_table(),true);
        initUserTableData(data.getUser_table(),true);

    }

    @Override
    public void onResult(int type) {
        App.getInstance().logout(3);
    }

    @Override
    public void showCommunityTable(List<AgentIndexData.CommunityTableBean> data) {
        initCommunityTableData(data,false);
    }

    @Override
    public void showUserTable(List<AgentIndexData.UserTableBean> data) {
        initUserTableData(data,false);
    }




    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.ed_time, R.id.txt_month, R.id.txt_year,R.id.ed_time2, R.id.txt_month2, R.id.txt_year2,R.id.txt_menu, R.id.rl_guanggao, R.id.scroll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_time:
                // The picker matches the current toggle: month mode asks for year and month, year
                // mode for year only. The chosen value is kept in the matching field, so a later
                // toggle tap shows it again.
                if (selectId==0){
                        DialogUtils.showDateTimePicker(this, Type.YEAR_MONTH,
                                (timePickerView,millseconds)-> {
                                    date_month1=TimeUtils.millis2String(millseconds, new SimpleDateFormat("yyyy-MM"));
                                    edTime.setText(date_month1);
                                    // Reloads only the community chart for the chosen month; the
                                    // reply arrives in showCommunityTable.
                                    mPresenter.loadCommunityTable(date_month1);
                        });
                }else if (selectId==1){
                    DialogUtils.showDateTimePicker(this,Type.YEAR,
                            (timePickerView,millseconds)-> {
                                date_year1=TimeUtils.millis2String(millseconds, new SimpleDateFormat("yyyy"));
                                edTime.setText(date_year1);
                                mPresenter.loadCommunityTable(date_year1);
                    });
                }

                break;
            case R.id.ed_time2:
                if (selectId2==0){
                    DialogUtils.showDateTimePicker(this, Type.YEAR_MONTH,
                            (timePickerView,millseconds)-> {
                                date_month2=TimeUtils.millis2String(millseconds, new SimpleDateFormat("yyyy-MM"));
                                edTime2.setText(date_month2);
                                mPresenter.loadUserTable(date_month2);
                            });
                }else if (selectId2==1){
                    DialogUtils.showDateTimePicker(this,Type.YEAR,
                            (timePickerView,millseconds)-> {
                                date_year2=TimeUtils.millis2String(millseconds, new SimpleDateFormat("yyyy"));
                                edTime2.setText(date_year2);
                                mPresenter.loadUserTable(date_year2);
                            });
                }
                break;


            case R.id.txt_menu:
                // Before the first index load there is no price or area to pass, so the tap is
                // ignored.
                if (data==null) break;
                Intent intent=new Intent(mContext,AgentUpdateActivity.class);
                intent.putExtra("yuanjia",data.getMarket_price());
                intent.putExtra("youhuijia",data.getRate_price());
                // Province, city and county are joined with no separator.
                intent.putExtra("agent_city_info",data.getAgent_provice()+ data.getAgent_city() + data.getAgent_county());
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(intent,1);
                break;

            // The toggle taps only switch styling, mode and the shown date; the chart keeps its
            // current data until a date is picked.
            case R.id.txt_month:
                txtMonth.setBackgroundResource(R.drawable.bg_color_green_corners_5);
                txtYear.setBackgroundResource(R.drawable.bg_color_normal_corners_5);
                txtMonth.setTextColor(Color.WHITE);
                txtYear.setTextColor(Color.parseColor("#888888"));
                edTime.setText(date_month1);
                selectId=0;
                break;

            case R.id.txt_month2:
                txtMonth2.setBackgroundResource(R.drawable.bg_color_green_corners_5);
                txtYear2.setBackgroundResource(R.drawable.bg_color_normal_corners_5);
                txtMonth2.setTextColor(Color.WHITE);
                txtYear2.setTextColor(Color.parseColor("#888888"));
                edTime2.setText(date_month2);
                selectId2=0;
                break;
            case R.id.txt_year:
                txtMonth.setBackgroundResource(R.drawable.bg_color_normal_corners_5);
                txtYear.setBackgroundResource(R.drawable.bg_color_green_corners_5);
                txtMonth.setTextColor(Color.parseColor("#888888"));
                txtYear.setTextColor(Color.WHITE);
                edTime.setText(date_year1);
                selectId=1;
                break;
            case R.id.txt_year2:
                txtMonth2.setBackgroundResource(R.drawable.bg_color_normal_corners_5);
                txtYear2.setBackgroundResource(R.drawable.bg_color_green_corners_5);
                txtMonth2.setTextColor(Color.parseColor("#888888"));
                txtYear2.setTextColor(Color.WHITE);
                edTime2.setText(date_year2);
                selectId2=1;
                break;

            // rl_guanggao and scroll are bound to this handler but take no action.
            default:
                break;
        }
    }

    // Picks up the price changed on the settings screen
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request 1 with RESULT_OK and an intent. The intent parameter hides the data
        // field, which is why the field is reached through this.data.
        if (requestCode==1&&resultCode==Activity.RESULT_OK&&data!=null){
            // this.data is not null here, because the settings screen is started only after the
            // null check in the txt_menu case. Storing the new rate price means the next visit to
            // settings opens with it.
            this.data.setRate_price(data.getStringExtra("price"));
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        DialogUtils.showAlert(getActivity(), SweetAlertDialog.NORMAL_TYPE, "提示", "是否退出登录?", "确定", "取消", sweetAlertDialog -> {
            sweetAlertDialog.dismissWithAnimation();
            mPresenter.logout();
        });
        return true;
    }
}
