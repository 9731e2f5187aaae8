/*
 * Ties the order-state presenter type to OrderStateView through the generic Presenter contract.
 */
package manage.view;

import app.base.Presenter;

public interface OrderStateContract extends Presenter<OrderStateView> {
}
