/*
 * Presenter contract bound to CircleView, with no methods of its own.
 */
package app.client.core.module.interaction.contract;

import app.base.Presenter;

public interface CirclePresenter extends Presenter<CircleView> {
}
