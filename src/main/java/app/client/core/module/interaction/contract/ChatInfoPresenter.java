/*
 * Presenter contract bound to ChatInfoView, with no methods of its own.
 */
package app.client.core.module.interaction.contract;

import app.base.Presenter;

public interface ChatInfoPresenter extends Presenter<ChatInfoView> {
}
