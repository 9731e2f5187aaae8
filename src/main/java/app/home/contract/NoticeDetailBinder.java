/*
 * Presenter contract bound to NoticeDetailView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface NoticeDetailBinder extends Presenter<NoticeDetailView> {
}
