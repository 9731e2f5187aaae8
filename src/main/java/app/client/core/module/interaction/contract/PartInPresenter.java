/*
 * Presenter contract bound to PartInView, with no methods of its own.
 */
package app.client.core.module.interaction.contract;

import app.base.Presenter;

public interface PartInPresenter extends Presenter<PartInView> {
}
