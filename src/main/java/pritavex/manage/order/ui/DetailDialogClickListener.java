/*
 * Handles a choice in a status dialog: it toasts the label at index i of items and asks the
 * presenter to set order outTradeNo to the id at the same index of ids.
 */
package pritavex.manage.order.ui;

import android.content.DialogInterface;

import com.sk.pritavex.module.manage.view.OrderDetailActivity;

public class DetailDialogClickListener implements DialogInterface.OnClickListener {

    public final OrderDetailActivity activity;
    public final String[] items;
    public final int[] ids;

    public DetailDialogClickListener(OrderDetailActivity context,
                                     String[] items,
                                     int[] ids) {
        this.activity = context;
        this.items = items;
        this.ids = ids;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // items and ids are parallel arrays, so index i must hold a label and its matching status
        // id in both.
        activity.toast(items[i]);
        activity.mPresenter.updateOrderStatus(activity.outTradeNo, ids[i]);
    }

}
