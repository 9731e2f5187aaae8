/*
 * Shows a pageable list of circles loaded through the injected presenter, filtered by a keyword
 * and by two single-choice pop tab groups (type and creation-time order). Initial setup, the
 * search click, a tab selection, refresh() and a RESULT_OK return from the add screen all call
 * onRefreshData. onRefreshData empties the adapter and asks the presenter to load with the trimmed
 * keyword, orderType and ordetTime. The presenter answers through showData for a fresh page and
 * showMoreData for appended pages. Load-more requests are posted with a 100 ms delay through a
 * task that holds this activity.
 */
package com.sk.pritavex.module.communityUser.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ccj.poptabview.PopTabView;
import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.bean.FilterGroup;
import com.ccj.poptabview.bean.FilterTabBean;
import com.ccj.poptabview.listener.OnPopTabSetListener;
import com.ccj.poptabview.loader.PopEntityLoaderImp;
import com.ccj.poptabview.loader.ResultLoaderImp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.communityUser.model.ManagerQZListBean;

import app.mvp.QzListView;
import app.community.presenter.CircleListPresenter;
import app.community.listener.ManagerQZListAdapter;
import app.community.listener.ManagerQZListChildClickListener;
import app.community.listener.ManagerQZListItemClickListener;
import app.community.listener.QZListRefreshListener;
import app.community.listener.QZSearchTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子管理列表
 */
public class ManagetQZListActivity extends BaseMvpActivity<CircleListPresenter> implements
        OnPopTabSetListener<String>, QzListView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tvKwd)
    public EditText tvKwd;
    @BindView(R.id.tvSearch)
    public TextView tvSearch;
    @BindView(R.id.expandpop)
    public PopTabView expandpop;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.llSearch)
    public LinearLayout llSearch;
    /**
     * Built in initEventAndData; onRefreshData, showData and showMoreData all assume it is already
     * set.
     */
    public BaseQuickAdapter mAdapter;
    /**
     * orderType and ordetTime hold the selected tab ids of the type and time groups as ints and go
     * into every load request; the default 1 matches the first tab of each group.
     */
    public int orderType = 1;
    public int ordetTime = 1;

    public static void start(Context context) {
        Intent starter = new Intent(context, ManagetQZListActivity.class);
        context.startActivity(starter);
    }

    @Override public int getLayout() {
        return R.layout.activity_manager_qz_list;
    }

    @Override public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override public void initEventAndData() {
        setToolBar("圈子列表", true);
        llSearch.setVisibility(View.GONE);
        expandpop.setVisibility(View.GONE);

        FilterGroup filterGroup1 = getTypeGroup();
        FilterGroup filterGroup2 = getTimeGroup();

        // Group order fixes groupPosition in onPopTabSet: the type group is added first (0) and
        // the time group second (1).
        expandpop.setOnPopTabSetListener(this)
                .setPopEntityLoader(new PopEntityLoaderImp())
                .setResultLoader(new ResultLoaderImp())
                .addFilterItem(filterGroup1.getTab_group_name(), filterGroup1.getFilter_tab(), filterGroup1.getTab_group_type(), filterGroup1.getSingle_or_mutiply())
                .addFilterItem(filterGroup2.getTab_group_name(), filterGroup2.getFilter_tab(), filterGroup2.getTab_group_type(), filterGroup2.getSingle_or_mutiply());


        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ManagerQZListAdapter(this, R.layout.item_manager_qz_list);
        mAdapter.setOnItemChildClickListener(new ManagerQZListChildClickListener(this));
        // Inflated with no parent; the adapter shows this view while its data list is empty.
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setEnableLoadMore(true);
        // Turns load-more off when the first page does not fill the screen, so a short list does
        // not trigger a page request.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.setOnItemClickListener(new ManagerQZListItemClickListener(this));

        smartRefreshLayout.setOnRefreshListener(new QZListRefreshListener(this));
        // Pull-to-refresh only; paging comes from the adapter's load-more listener, so the two
        // mechanisms do not both request pages.
        smartRefreshLayout.setEnableLoadMore(false);

        recyclerView.setAdapter(mAdapter);
        onRefreshData();
    }


    /**
     * Clearing the list and notifying before the request blanks the screen until the response
     * arrives. The keyword is trimmed, so "  abc " is sent as "abc".
     */
    public final void onRefreshData() {
        if (mAdapter.getData() != null) {
            mAdapter.getData().clear();
        }
        mAdapter.notifyDataSetChanged();
        mPresenter.loadCircleList(tvKwd.getText().toString().trim(), orderType, ordetTime);
    }


    /**
     * itemId is the tab_id string ("1" or "2"). Integer.valueOf throws NumberFormatException on
     * any non-numeric id. The list is cleared before the request, as on a refresh.
     */
    @Override public void onPopTabSet(int groupPosition, String name, String itemId, String itemValue) {
        // Any groupPosition other than 0 or 1 leaves both orders unchanged but still reloads.
        if (groupPosition == 0) {
            orderType = Integer.valueOf(itemId);
        }
        if (groupPosition == 1) {
            ordetTime = Integer.valueOf(itemId);
        }
        onRefreshData();
    }


    /**
     * 获取type tab group
     */
    private FilterGroup getTypeGroup() {
        FilterGroup filterGroup = new FilterGroup();
        filterGroup.setTab_group_name("类型");
        filterGroup.setTab_group_type(1);
        filterGroup.setSingle_or_mutiply(1);
        List<BaseFilterTabBean> singleFilterList = new ArrayList<>();
        FilterTabBean singleFilterBean = new FilterTabBean();
        // Tab ids must stay numeric because onPopTabSet parses them with Integer.valueOf; "1"
        // selects the first option and "2" the second.
        singleFilterBean.setTab_id("1");
        singleFilterBean.setTab_name("官方");
        singleFilterList.add(singleFilterBean);
        singleFilterBean = new FilterTabBean();
        singleFilterBean.setTab_id("2");
        singleFilterBean.setTab_name("兴趣");
        singleFilterList.add(singleFilterBean);
        filterGroup.setFilter_tab(singleFilterList);
        return filterGroup;
    }


    /**
     * 获取创建时间 single tab group
     */
    private FilterGroup getTimeGroup() {
        FilterGroup filterGroup = new FilterGroup();
        filterGroup.setTab_group_name("创建时间");
        filterGroup.setTab_group_type(1);
        filterGroup.setSingle_or_mutiply(1);
        List<BaseFilterTabBean> singleFilterList = new ArrayList<>();
        FilterTabBean singleFilterBean = new FilterTabBean();
        // Same id scheme as the type group: "1" and "2", parsed into ordetTime.
        singleFilterBean.setTab_id("1");
        singleFilterBean.setTab_name("倒序");
        singleFilterList.add(singleFilterBean);
        singleFilterBean = new FilterTabBean();
        singleFilterBean.setTab_id("2");
        singleFilterBean.setTab_name("升序");
        singleFilterList.add(singleFilterBean);
        filterGroup.setFilter_tab(singleFilterList);
        return filterGroup;
    }


    /**
     * finishRefresh runs first, so the pull spinner stops whatever the result. A non-empty list
     * replaces the adapter data. A null or empty list ends paging and disables load-more, so no
     * further page is requested until a later showData turns it back on.
     */
    @Override public void showData(ManagerQZListBean data) {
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
     * Appends a page and re-enables pull-to-refresh. On a null or empty page it completes the
     * pending load, then ends paging without showing the end footer, and disables load-more.
     */
    public void showMoreData(ManagerQZListBean data) {
        smartRefreshLayout.setEnableRefresh(true);
        if (data.getList() != null && data.getList().size() > 0) {
            mAdapter.addData(data.getList());
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        }
    }


    @Override public void refresh() {
        onRefreshData();
    }

    @Override public void onLoadMoreRequested() {

        // The 100 ms delay is posted on the refresh layout's handler; the task receives this
        // activity to run the next request.
        smartRefreshLayout.postDelayed(new QZSearchTask(this), 100);
    }


    @OnClick(R.id.tvSearch) public void onViewClicked() {
        onRefreshData();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 11 is the one onOptionsItemSelected uses; only RESULT_OK reloads, and super
        // is called for every result.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            onRefreshData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1, order 1, always shown in the action bar.
        menu.add(0, 1, 1, "添加圈子").setEnabled(true).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        // No check is made on item; any selected item starts the add screen with request code 11.
        Intent intent = new Intent(mContext, CommunityAddQZActivity.class);
        startActivityForResult(intent, 11);

        return true;
    }
}
