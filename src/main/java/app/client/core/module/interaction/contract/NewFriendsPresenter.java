/*
 * List presenter contract bound to NewFriendsView, with no methods of its own.
 */
package app.client.core.module.interaction.contract;

import app.base.ListPresenter;

public interface NewFriendsPresenter extends ListPresenter<NewFriendsView> {

}
