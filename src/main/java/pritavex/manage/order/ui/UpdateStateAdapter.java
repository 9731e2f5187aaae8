/*
 * Shows the selectable order statuses from the list given at construction, one row per status with
 * its name.
 */
package pritavex.manage.order.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.manage.model.MOrderDetailBean;
import com.sk.pritavex.module.manage.view.UpdateStateActivity;

import java.util.List;

public class UpdateStateAdapter extends BaseQuickAdapter<MOrderDetailBean.UpdateStatusBean, BaseViewHolder> {

    public final UpdateStateActivity activity;

    public UpdateStateAdapter(UpdateStateActivity context, int layoutResId, List<MOrderDetailBean.UpdateStatusBean> data) {
        super(layoutResId, data);
        this.activity = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MOrderDetailBean.UpdateStatusBean item) {
        // The visibility of the image and the checkbox is set on every bind, so a recycled row
        // never keeps a state left from an earlier item.
        helper.setGone(R.id.img_user, true);
        helper.setText(R.id.txt_name, item.getName());
        helper.setGone(R.id.cb_item, true);
    }

}
