/*
 * Presenter contract bound to ApplyInfoView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface ApplyInfoBinder extends Presenter<ApplyInfoView> {
}
