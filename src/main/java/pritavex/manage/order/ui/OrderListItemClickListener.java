/*
 * Opens the detail screen for a tapped order row, reading the row's bean from the adapter and
 * passing its outTradeNo, along with the list activity's mContext, to OrderDetailActivity.start.
 */
package pritavex.manage.order.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.module.manage.model.MOrderListBean;
import com.sk.pritavex.module.manage.view.OrderDetailActivity;
import com.sk.pritavex.module.manage.view.OrderListActivity;

public class OrderListItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final OrderListActivity activity;

    public OrderListItemClickListener(OrderListActivity context) {
        this.activity = context;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the items are MOrderListBean.ListBean, as in ManageOrderListAdapter.
        MOrderListBean.ListBean item = (MOrderListBean.ListBean) adapter.getItem(position);
        // Only the trade number is handed to the detail screen, not the bean itself.
        OrderDetailActivity.start(activity.mContext, item.getOutTradeNo());
    }
}
