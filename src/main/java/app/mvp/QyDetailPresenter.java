/*
 * Presenter contract typed to QyDetailView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface QyDetailPresenter extends Presenter<QyDetailView> {


}
