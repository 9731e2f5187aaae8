/*
 * Presenter contract bound to SecondHandDetailView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface SecondHandBinder extends Presenter<SecondHandDetailView> {
}
