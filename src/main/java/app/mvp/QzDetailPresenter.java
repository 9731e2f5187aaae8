/*
 * Presenter contract typed to QzDetailView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface QzDetailPresenter extends Presenter<QzDetailView> {


}
