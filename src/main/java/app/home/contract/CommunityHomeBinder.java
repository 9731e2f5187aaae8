/*
 * Presenter contract bound to CommunityHomeView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface CommunityHomeBinder extends Presenter<CommunityHomeView> {
}
