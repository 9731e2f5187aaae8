/*
 * Presenter contract bound to OrderDetailView; adds no methods beyond Presenter.
 */
package app.order.view;

import app.base.Presenter;

public interface OrderDetailContract extends Presenter<OrderDetailView> {

}
