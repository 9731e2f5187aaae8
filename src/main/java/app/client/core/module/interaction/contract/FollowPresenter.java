/*
 * List presenter contract bound to FollowView, with no methods of its own.
 */
package app.client.core.module.interaction.contract;

import app.base.ListPresenter;

public interface FollowPresenter extends ListPresenter<FollowView> {
}
