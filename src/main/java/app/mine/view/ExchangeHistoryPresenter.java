/*
 * Presenter contract for ExchangeHistoryView, based on ListPresenter, with no methods of its own.
 */
package app.mine.view;

import app.base.ListPresenter;

public interface ExchangeHistoryPresenter extends ListPresenter<ExchangeHistoryView> {
}
