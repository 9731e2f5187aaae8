/*
 * Presenter contract bound to HomePageView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface HomePageBinder extends Presenter<HomePageView> {
}
