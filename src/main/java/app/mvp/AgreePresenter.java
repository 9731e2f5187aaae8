/*
 * Presenter contract typed to AgreeView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface AgreePresenter extends Presenter<AgreeView> {


}
