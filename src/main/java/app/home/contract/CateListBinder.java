/*
 * Presenter contract bound to CateListView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface CateListBinder extends Presenter<CateListView> {
}
