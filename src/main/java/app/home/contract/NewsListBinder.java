/*
 * Presenter contract bound to NewsListView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface NewsListBinder extends Presenter<NewsListView> {
}
