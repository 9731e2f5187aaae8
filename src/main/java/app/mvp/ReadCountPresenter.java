/*
 * Presenter contract typed to ReadCountView, adding nothing beyond the base ListPresenter.
 */
package app.mvp;

import app.base.ListPresenter;

public interface ReadCountPresenter extends ListPresenter<ReadCountView> {

}
