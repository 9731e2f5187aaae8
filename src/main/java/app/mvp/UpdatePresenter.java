/*
 * Presenter contract typed to UpdateView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface UpdatePresenter extends Presenter<UpdateView> {


}
