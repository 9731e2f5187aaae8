/*
 * Presenter contract bound to SetSuccessView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface SetSuccessBinder extends Presenter<SetSuccessView> {
}
