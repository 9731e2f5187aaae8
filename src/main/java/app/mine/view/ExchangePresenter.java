/*
 * Presenter contract for ExchangeView; it adds no methods to the generic Presenter.
 */
package app.mine.view;

import app.base.Presenter;

public interface ExchangePresenter extends Presenter<ExchangeView> {
}
