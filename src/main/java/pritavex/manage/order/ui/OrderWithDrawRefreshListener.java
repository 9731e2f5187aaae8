package pritavex.manage.order.ui;

import com.sk.pritavex.module.manage.view.OrderWithDrawListActivity;

import e.H.a.b.a.j_2;
import e.H.a.b.g.d_2;

/**
 * Implements d_2 so that its a callback reloads the withdrawal list through
 * activity.onRefreshData.
 */
public class OrderWithDrawRefreshListener implements d_2 {

    public final OrderWithDrawListActivity activity;

    public OrderWithDrawRefreshListener(OrderWithDrawListActivity context) {
        this.activity = context;
    }

    @Override
    public void a(j_2 refreshLayout) {
        activity.onRefreshData();
    }
}
