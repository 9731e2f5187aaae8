/*
 * Presenter contract typed to AlbumDetailView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface AlbumDetailPresenter extends Presenter<AlbumDetailView> {


}
