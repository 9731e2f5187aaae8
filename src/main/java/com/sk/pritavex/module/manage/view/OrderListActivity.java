/*
 * Shows a paged, filterable list of orders. Setup wires a RecyclerView adapter with load-more,
 * pull-to-refresh and item clicks, then asks the presenter for filter options and the first page.
 * setSearchParams builds two filter tabs: location first, order status second. onPopTabSet uses
 * that order, tab 0 and tab 1, to set province and payStatus, which go with every list request.
 * Paging comes from the adapter's load-more callback; pull-to-refresh is turned off during a
 * load-more and back on when showMoreData gets the result.
 */
package com.sk.pritavex.module.manage.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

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
import com.sk.pritavex.module.manage.model.MOrderListBean;
import com.sk.pritavex.module.manage.model.SearchParam;

import manage.view.OrderListView;
import manage.presenter.OrderListPresenter;
import pritavex.manage.order.ui.ManageOrderListAdapter;
import pritavex.manage.order.ui.OrderListItemClickListener;
import pritavex.manage.order.ui.OrderListRefreshListener;
import pritavex.manage.order.ui.OrderListLoadTask;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseMvpActivity<OrderListPresenter> implements OnPopTabSetListener<String>, OrderListView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.expandpop)
    public PopTabView expandpop;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    public BaseQuickAdapter mAdapter;
    /**
     * Province and payment-status filters; both are null until a tab is picked, and both are sent
     * with every list load.
     */
    public String province;
    public String payStatus;
    /**
     * 0 when the screen is opened by start(Context) or the extra is missing.
     */
    public int activityId = 0;
    public static final String KEY_ACTIVITY_ID = "ACTIVITY_ID";

    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int activityId) {
        Intent starter = new Intent(context, OrderListActivity.class);
        starter.putExtra(KEY_ACTIVITY_ID, activityId);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initEventAndData() {
        setToolBar("订单列表", true);

        activityId = getIntent().getIntExtra(KEY_ACTIVITY_ID, 0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ManageOrderListAdapter(this, R.layout.item_order_list);
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
        mAdapter.setEmptyView(view);

        // The adapter does the paging; setEnableLoadMore(false) on the refresh layout below turns
        // off the layout's own load-more so only one mechanism pages.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setEnableLoadMore(true);
        // Stops load-more from firing at once when the first page doesn't fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mAdapter.setOnItemClickListener(new OrderListItemClickListener(this));

        smartRefreshLayout.setOnRefreshListener(new OrderListRefreshListener(this));
        smartRefreshLayout.setEnableLoadMore(false);

        recyclerView.setAdapter(mAdapter);
        //数据更新
        mPresenter.loadSearchParams();
        onRefreshData();
    }


    public final void onRefreshData() {
        // Clearing the adapter's backing list and notifying removes the old rows before the new
        // request returns.
        if (mAdapter.getData() != null)
            mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.loadOrderList(province, payStatus);
    }

    @Override
    public void onPopTabSet(int parent, String item, String item_id, String others) {
        // Parent indices follow the order of addFilterItem calls in setSearchParams: 0 is
        // location, 1 is status. Other indices change no filter but still reload.
        if (parent == 0) {
            province = item_id;
        }
        if (parent == 1) {
            // item_id is the tab id as a string, such as "1" for the second status tab, or "-10"
            // for the first.
            payStatus = item_id;
        }
        mPresenter.loadOrderList(province, payStatus);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    private FilterGroup getStateGroup() {
        FilterGroup orderbyGroup = new FilterGroup();//准备数据
        orderbyGroup.setTab_group_name("订单状态");
        orderbyGroup.setTab_group_type(1);
        // Single-selection group holding four fixed tabs with ids -10, 1, 0 and -1; the chosen id
        // becomes payStatus.
        orderbyGroup.setSingle_or_mutiply(1);
        List<BaseFilterTabBean> tabBeanList2 = new ArrayList<>();
        FilterTabBean bean = new FilterTabBean();
        bean.setTab_id("-10");
        bean.setTab_name("全部");
        tabBeanList2.add(bean);
        bean = new FilterTabBean();
        bean.setTab_id("1");
        bean.setTab_name("已支付");
        tabBeanList2.add(bean);

        bean = new FilterTabBean();
        bean.setTab_id("0");
        bean.setTab_name("待支付");
        tabBeanList2.add(bean);
        bean = new FilterTabBean();
        bean.setTab_id("-1");
        bean.setTab_name("已退款");
        tabBeanList2.add(bean);
        orderbyGroup.setFilter_tab(tabBeanList2);
        return orderbyGroup;
    }

    public FilterGroup getLocationFilter(String name,int type, int singleMutiply, List<SearchParam.AreaListBean>  list) {
        FilterGroup orderbyGroup = new FilterGroup();//准备数据
        orderbyGroup.setTab_group_name(name);//分组名称
        orderbyGroup.setTab_group_type(type);//分组类型
        orderbyGroup.setSingle_or_mutiply(singleMutiply);
        List<BaseFilterTabBean> tabBeanList2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FilterTabBean bean2 = new FilterTabBean();
            // Each area's numeric id becomes the tab id as a string, so area id 7 is sent later as
            // province "7".
            bean2.setTab_id(String.valueOf(list.get(i).getId()));
            bean2.setTab_name(list.get(i).getName());
            tabBeanList2.add(bean2);
        }
        orderbyGroup.setFilter_tab(tabBeanList2);
        return orderbyGroup;
    }

    @Override
    public void showData(MOrderListBean orderListBean) {
        // Stops the pull-to-refresh spinner whether or not rows came back.
        smartRefreshLayout.finishRefresh();
        // Null and empty lists are handled alike: the empty view is shown, the old rows are
        // replaced by an empty list, and paging ends with the end footer hidden.
        if ((orderListBean.getList() == null || orderListBean.getList().size() == 0)) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.include_no_data, null);
            mAdapter.setEmptyView(view);
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
            return;
        }
        // setNewData replaces rather than appends, so a filter change or refresh starts again from
        // the first page.
        mAdapter.setNewData(orderListBean.getList());
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showMoreData(MOrderListBean orderListBean) {
        // Pull-to-refresh was turned off in onLoadMoreRequested; it is turned back on here
        // whatever the result.
        smartRefreshLayout.setEnableRefresh(true);
        // An empty page marks the end, so no further load-more callbacks fire until showData turns
        // load-more back on.
        if ((orderListBean.getList() == null) || (orderListBean.getList().size() == 0)) {
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
            return;
        }
        mAdapter.addData(orderListBean.getList());
        mAdapter.loadMoreComplete();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void setSearchParams(SearchParam searchParam) {
        // With no parameters, no filter tabs are added and the filter bar stays empty.
        if (searchParam == null) {
            return;
        }
        FilterGroup localGroup = getLocationFilter("地点",1, 1, searchParam.getArea_list());
        FilterGroup stateGroup = getStateGroup();
        // The location group is added first and the status group second; onPopTabSet depends on
        // this order.
        expandpop.setOnPopTabSetListener(this)
                .setPopEntityLoader(new PopEntityLoaderImp())
                .setResultLoader(new ResultLoaderImp())
                .addFilterItem(localGroup.getTab_group_name(), localGroup.getFilter_tab(), localGroup.getTab_group_type(), localGroup.getSingle_or_mutiply())
                .addFilterItem(stateGroup.getTab_group_name(), stateGroup.getFilter_tab(), stateGroup.getTab_group_type(), stateGroup.getSingle_or_mutiply());
    }

    @Override
    public int getActivityId() {
        return activityId;
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Turning off pull-to-refresh stops a refresh from running while a page is loading;
        // showMoreData turns it back on.
        smartRefreshLayout.setEnableRefresh(false);
        // The load task runs 100 ms later on the UI thread through the refresh layout's handler.
        smartRefreshLayout.postDelayed(new OrderListLoadTask(this), 100);

    }
}
