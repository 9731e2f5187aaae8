/*
 * Presenter contract bound to QyListView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface QyListBinder extends Presenter<QyListView> {
}
