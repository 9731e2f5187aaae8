/*
 * Presenter contract typed to ChangeView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface ChangePresenter extends Presenter<ChangeView> {


}
