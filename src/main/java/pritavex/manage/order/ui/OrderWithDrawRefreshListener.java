package pritavex.manage.order.ui;

import com.sk.pritavex.module.manage.view.OrderWithDrawListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Implements OnRefreshListener so that its a callback reloads the withdrawal list through
 * activity.onRefreshData.
 */
public class OrderWithDrawRefreshListener implements OnRefreshListener {

    public final OrderWithDrawListActivity activity;

    public OrderWithDrawRefreshListener(OrderWithDrawListActivity context) {
        this.activity = context;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.onRefreshData();
    }
}
