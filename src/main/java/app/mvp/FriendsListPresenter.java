/*
 * Presenter contract typed to FriendsListView, adding nothing beyond the base ListPresenter.
 */
package app.mvp;

import app.base.ListPresenter;

public interface FriendsListPresenter extends ListPresenter<FriendsListView> {

}
