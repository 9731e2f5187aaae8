/*
 * Ties the order-list presenter type to OrderListView through the generic Presenter contract.
 */
package manage.view;

import app.base.Presenter;

public interface OrderListContract extends Presenter<OrderListView> {
}
