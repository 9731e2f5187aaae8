/*
 * Callbacks for one order: showData with its details, and updateSuccess with the status-update
 * reply message.
 */
package manage.view;

import app.base.StateView;
import com.sk.pritavex.module.manage.model.MOrderDetailBean;

public interface OrderDetailView extends StateView {
    void showData(MOrderDetailBean bean);

    void updateSuccess(String msg);
}
