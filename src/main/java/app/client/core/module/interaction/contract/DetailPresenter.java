/*
 * Presenter contract bound to DetailView, with no methods of its own.
 */
package app.client.core.module.interaction.contract;

import app.base.Presenter;

public interface DetailPresenter extends Presenter<DetailView> {
}
