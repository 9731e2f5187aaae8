/*
 * Presenter contract typed to SecondHandDetailView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface SecondHandDetailPresenter extends Presenter<SecondHandDetailView> {


}
