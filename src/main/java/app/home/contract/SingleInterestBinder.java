/*
 * Presenter contract bound to SingleInterestView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface SingleInterestBinder extends Presenter<SingleInterestView> {
}
