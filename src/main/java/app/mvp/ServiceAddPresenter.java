/*
 * Presenter contract typed to ServiceAddView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface ServiceAddPresenter extends Presenter<ServiceAddView> {


}
