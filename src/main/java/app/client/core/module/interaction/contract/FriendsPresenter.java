/*
 * List presenter contract for FriendsView, implemented by FriendListPresenterImpl.
 */
package app.client.core.module.interaction.contract;

import app.base.ListPresenter;

public interface FriendsPresenter extends ListPresenter<FriendsView> {
}
