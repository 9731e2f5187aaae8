/*
 * Presenter contract bound to JoinCommunityView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface JoinCommunityBinder extends Presenter<JoinCommunityView> {
}
