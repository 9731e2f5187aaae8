/*
 * Presenter contract bound to CommunityView, with no methods of its own.
 */
package app.client.core.module.interaction.contract;

import app.base.Presenter;

public interface CommunityPresenter extends Presenter<CommunityView> {
}
