/*
 * List presenter contract bound to AlbumListView; it declares nothing beyond ListPresenter.
 */
package app.client.core.module.interaction.contract;

import app.base.ListPresenter;

public interface AlbumListPresenter extends ListPresenter<AlbumListView> {
}
