/*
 * Connects the refresh layout's pull-to-refresh callback to the order list activity.
 */
package pritavex.manage.order.ui;

import com.sk.pritavex.module.manage.view.OrderListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Implements OnRefreshListener so that its a callback reloads data through activity.onRefreshData.
 */
public class OrderListRefreshListener implements OnRefreshListener {

    public final OrderListActivity activity;

    public OrderListRefreshListener(OrderListActivity context) {
        this.activity = context;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refreshLayout argument is not used, so ending the refresh indicator is left to code
        // outside this method.
        activity.onRefreshData();
    }
}
