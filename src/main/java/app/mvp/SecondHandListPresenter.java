/*
 * Presenter contract typed to SecondHandListView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface SecondHandListPresenter extends Presenter<SecondHandListView> {


}
