/*
 * Presenter contract typed to QzListView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface QzListPresenter extends Presenter<QzListView> {


}
