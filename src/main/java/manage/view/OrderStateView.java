/*
 * Callbacks for the order-state screen: state data, bound-card data, and confirmations after a
 * withdrawal or a password change.
 */
package manage.view;

import app.base.StateView;
import com.sk.pritavex.module.manage.model.BindCardInfo;
import com.sk.pritavex.module.manage.model.OrderState;

public interface OrderStateView extends StateView {
    void showData(OrderState bean);

    void applySuccess();

    void setBindBankData(BindCardInfo data);

    void changeSuccess();
}
