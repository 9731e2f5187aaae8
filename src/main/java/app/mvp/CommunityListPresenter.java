/*
 * Presenter contract typed to CommunityListView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface CommunityListPresenter extends Presenter<CommunityListView> {


}
