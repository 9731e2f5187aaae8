/*
 * Presenter contract bound to DataView, with no methods of its own.
 */
package app.client.core.module.interaction.contract;

import app.base.Presenter;

public interface DataPresenter extends Presenter<DataView> {
}
