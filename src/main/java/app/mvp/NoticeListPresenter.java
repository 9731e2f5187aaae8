/*
 * Presenter contract typed to NoticeListView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface NoticeListPresenter extends Presenter<NoticeListView> {


}
