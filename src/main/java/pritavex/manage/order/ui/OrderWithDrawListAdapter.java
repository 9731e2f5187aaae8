/*
 * Binds each withdrawal record to a list row showing its date, its amount after a yuan sign, and
 * its status text, with the status coloured by its code.
 */
package pritavex.manage.order.ui;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.manage.model.OrderWithDrawListBean;
import com.sk.pritavex.module.manage.view.OrderWithDrawListActivity;

public class OrderWithDrawListAdapter extends BaseQuickAdapter<OrderWithDrawListBean.ListBean, BaseViewHolder> {

    public final OrderWithDrawListActivity activity;

    public OrderWithDrawListAdapter(OrderWithDrawListActivity context, int layoutResId) {
        // No data list is given here, so the adapter starts empty until records are supplied to
        // it.
        super(layoutResId);
        this.activity = context;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderWithDrawListBean.ListBean item) {
        helper.setText(R.id.tvDate, item.getAdd_time());
        // The money value is joined to the text as it is, with no number formatting.
        helper.setText(R.id.tvMoney, "¥ " + item.getMoney());
        helper.setText(R.id.tvState, item.getStatus_text());
        // Status 1 is shown in green and -1 in red, and every other value is grey. For example, 0
        // and 2 both take the grey branch.
        if (item.getStatus() == 1) {
            helper.setTextColor(R.id.tvState, Color.parseColor("#209020"));
        } else if (item.getStatus() == -1) {
            helper.setTextColor(R.id.tvState, Color.parseColor("#fd3d52"));
        } else {
            helper.setTextColor(R.id.tvState, Color.parseColor("#737373"));
        }
    }

}
