/*
 * Presenter contract typed to ServiceView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface ServicePresenter extends Presenter<ServiceView> {


}
