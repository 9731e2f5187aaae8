/*
 * Presenter contract typed to AlbumListView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface AlbumListPresenter extends Presenter<AlbumListView> {


}
