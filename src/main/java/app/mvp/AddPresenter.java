/*
 * Presenter contract typed to AddView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface AddPresenter extends Presenter<AddView> {


}
