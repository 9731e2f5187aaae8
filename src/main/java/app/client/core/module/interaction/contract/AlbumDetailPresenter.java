/*
 * Presenter contract bound to AlbumDetailView, adding no methods beyond those of Presenter.
 */
package app.client.core.module.interaction.contract;

import app.base.Presenter;

public interface AlbumDetailPresenter extends Presenter<AlbumDetailView> {
}
