/*
 * Presenter contract bound to CommunityListView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface CommunityListBinder extends Presenter<CommunityListView> {
}
