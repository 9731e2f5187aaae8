/*
 * Presenter contract typed to JiangPinView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface JiangPinPresenter extends Presenter<JiangPinView> {


}
