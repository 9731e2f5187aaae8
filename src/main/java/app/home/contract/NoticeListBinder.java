/*
 * Presenter contract bound to NoticeListView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface NoticeListBinder extends Presenter<NoticeListView> {
}
