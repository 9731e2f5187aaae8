/*
 * Opens the withdrawal detail screen for a tapped row. It casts the adapter's item at that
 * position to OrderWithDrawListBean.ListBean and hands the whole bean, with the list activity's
 * mContext, to OrderWithDrawDetailActivity.start.
 */
package pritavex.manage.order.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.module.manage.model.OrderWithDrawListBean;
import com.sk.pritavex.module.manage.view.OrderWithDrawDetailActivity;
import com.sk.pritavex.module.manage.view.OrderWithDrawListActivity;

public class OrderWithDrawItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final OrderWithDrawListActivity activity;

    public OrderWithDrawItemClickListener(OrderWithDrawListActivity context) {
        this.activity = context;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderWithDrawListBean.ListBean listBean = (OrderWithDrawListBean.ListBean)
                adapter.getItem(position);
        // Unlike the order list listener, this passes the full bean rather than only an
        // identifier.
        OrderWithDrawDetailActivity.
                start(activity.mContext, listBean);
    }
}
