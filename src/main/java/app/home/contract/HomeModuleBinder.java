/*
 * Presenter contract bound to HomeModuleView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface HomeModuleBinder extends Presenter<HomeModuleView> {
}
