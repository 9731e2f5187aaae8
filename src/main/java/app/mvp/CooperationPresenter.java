/*
 * Presenter contract typed to CooperationView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface CooperationPresenter extends Presenter<CooperationView> {


}
