/*
 * Presenter contract typed to FriendsView, adding nothing beyond the base ListPresenter.
 */
package app.mvp;

import app.base.ListPresenter;

public interface FriendsPresenter  extends ListPresenter<FriendsView> {

}
