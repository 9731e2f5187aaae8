/*
 * Presenter contract bound to HomeSignView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface HomeSignBinder extends Presenter<HomeSignView> {
}
