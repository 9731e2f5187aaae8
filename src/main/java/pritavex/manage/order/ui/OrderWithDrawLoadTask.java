/*
 * A Runnable that asks the withdrawal list activity's presenter for the next page; unlike the
 * order list task, it passes no filters.
 */
package pritavex.manage.order.ui;

import com.sk.pritavex.module.manage.view.OrderWithDrawListActivity;

public class OrderWithDrawLoadTask implements Runnable {

    public final OrderWithDrawListActivity activity;

    public OrderWithDrawLoadTask(OrderWithDrawListActivity context) {
        this.activity = context;
    }

    @Override
    public void run() {
        activity.mPresenter.loadMoreWithdrawList();
    }
}
