/*
 * Binds each MOrderListBean.ListBean to a row of a BaseQuickAdapter list, setting the title, price
 * and status text; group-buy orders get a green 【拼团】 tag before their name.
 */
package pritavex.manage.order.ui;

import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.manage.model.MOrderListBean;
import com.sk.pritavex.module.manage.view.OrderListActivity;

public class ManageOrderListAdapter extends BaseQuickAdapter<MOrderListBean.ListBean, BaseViewHolder> {

    public final OrderListActivity activity;

    public ManageOrderListAdapter(OrderListActivity context, int resId) {
        super(resId);
        this.activity = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MOrderListBean.ListBean item) {
        TextView title = helper.getView(R.id.tvTitle);
        // Only an isGbuy of exactly 1 adds the tag; any other value shows the plain order name.
        if (item.getIsGbuy() == 1) {
            SpanUtils utils = new SpanUtils();
            utils.append("【拼团】");
            // SpanUtils colours only the segment appended last, so the tag is green and the name
            // appended after it keeps the default colour.
            utils.setForegroundColor(helper.itemView.getContext().getResources().getColor(R.color.colorGreen));
            utils.append(item.getOrderName());
            title.setText(utils.create());
        } else {
            title.setText(item.getOrderName());
        }
        // The fee is shown exactly as it comes after "¥ ", with no formatting: a totalFee of 12.5
        // shows as "¥ 12.5".
        helper.setText(R.id.tv_price, "¥ " + item.getTotalFee());
        helper.setText(R.id.tvState, item.getOrderStatus_text());
    }

}
