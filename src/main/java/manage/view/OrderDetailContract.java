/*
 * Ties the order-detail presenter type to OrderDetailView through the generic Presenter contract.
 */
package manage.view;

import app.base.Presenter;

public interface OrderDetailContract extends Presenter<OrderDetailView> {
}
