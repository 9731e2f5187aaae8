/*
 * List presenter contract bound to FriendListView, with no methods of its own.
 */
package app.client.core.module.interaction.contract;

import app.base.ListPresenter;

public interface FriendListPresenter extends ListPresenter<FriendListView> {
}
