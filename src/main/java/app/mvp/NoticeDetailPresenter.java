/*
 * Presenter contract typed to NoticeDetailView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface NoticeDetailPresenter extends Presenter<NoticeDetailView> {


}
