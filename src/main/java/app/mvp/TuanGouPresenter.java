/*
 * Presenter contract typed to TuanGouView, adding nothing beyond the base ListPresenter.
 */
package app.mvp;

import app.base.ListPresenter;

public interface TuanGouPresenter extends ListPresenter<TuanGouView> {

}
