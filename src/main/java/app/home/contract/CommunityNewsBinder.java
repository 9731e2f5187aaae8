/*
 * Presenter contract bound to CommunityNewsView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface CommunityNewsBinder extends Presenter<CommunityNewsView> {
}
