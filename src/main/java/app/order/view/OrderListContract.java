/*
 * Presenter contract bound to OrderListView; adds no methods beyond Presenter.
 */
package app.order.view;

import app.base.Presenter;

public interface OrderListContract extends Presenter<OrderListView> {

}
