/*
 * Presenter contract bound to ApplyCommunityView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface ApplyCommunityBinder extends Presenter<ApplyCommunityView> {


}
