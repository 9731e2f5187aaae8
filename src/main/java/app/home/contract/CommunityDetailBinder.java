/*
 * Presenter contract bound to CommunityDetailView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface CommunityDetailBinder extends Presenter<CommunityDetailView> {
}
