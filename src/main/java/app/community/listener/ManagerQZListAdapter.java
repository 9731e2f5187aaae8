/*
 * Fills each circle row of the management list from a ListBean, covering name, type, creation time
 * and order count. It also shows a new-member marker and registers that marker as a child click
 * target, which ManagerQZListChildClickListener then receives.
 */
package app.community.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ManagerQZListBean;
import com.sk.pritavex.module.communityUser.view.ManagetQZListActivity;

public class ManagerQZListAdapter extends BaseQuickAdapter<ManagerQZListBean.ListBean, BaseViewHolder> {
    public final ManagetQZListActivity activity;

    public ManagerQZListAdapter(ManagetQZListActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, ManagerQZListBean.ListBean item) {
        helper.setText(R.id.tvTitle, item.getCircleName());
        helper.setText(R.id.tvType, item.getCircleType_text());
        helper.setText(R.id.tvTime, "创建时间：" + item.getCreateTime());
        // Prepending "" turns the number into text. Passing an int to setText would be taken as a
        // string resource id.
        helper.setText(R.id.tvPersonCount, "" + item.getOrders());
        // The marker shows only when the flag is exactly 1. Any other value hides it.
        helper.setVisible(R.id.tvNewQy, item.getNewCircleMember() == 1);
        // Without this registration, taps on tvNewQy would not reach the adapter's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.tvNewQy);
    }
}
