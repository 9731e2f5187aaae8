/*
 * Presenter contract typed to OrderView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface OrderPresenter extends Presenter<OrderView> {

}
