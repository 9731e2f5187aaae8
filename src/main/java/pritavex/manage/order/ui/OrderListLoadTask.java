/*
 * A Runnable that loads the next page of orders through the activity's presenter, using the
 * activity's current province and payStatus filters.
 */
package pritavex.manage.order.ui;

import com.sk.pritavex.module.manage.view.OrderListActivity;

public class OrderListLoadTask implements Runnable {

    public final OrderListActivity activity;

    public OrderListLoadTask(OrderListActivity context) {
        this.activity = context;
    }

    @Override
    public void run() {
        // The filters are read when the task runs, not when it is built, so later filter changes
        // take effect.
        activity.mPresenter.loadMoreOrderList(activity.province, activity.payStatus);
    }
}
