/*
 * Presenter contract bound to CallbackView, with no methods of its own.
 */
package app.client.core.module.interaction.contract;

import app.base.Presenter;

public interface CallbackPresenter extends Presenter<CallbackView> {
}
