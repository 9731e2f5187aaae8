/*
 * Presenter contract for ExchangeShopView, based on ListPresenter, with no methods of its own.
 */
package app.mine.view;

import app.base.ListPresenter;

public interface ExchangeShopPresenter extends ListPresenter<ExchangeShopView> {
}
