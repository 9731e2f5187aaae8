package pritavex.manage.order.ui;

import com.sk.pritavex.module.manage.view.OrderListActivity;

import e.H.a.b.a.j_2;
import e.H.a.b.g.d_2;

/**
 * Implements d_2 so that its a callback reloads data through activity.onRefreshData.
 */
public class OrderListRefreshListener implements d_2 {

    public final OrderListActivity activity;

    public OrderListRefreshListener(OrderListActivity context) {
        this.activity = context;
    }

    @Override
    public void a(j_2 refreshLayout) {
        activity.onRefreshData();
    }
}
