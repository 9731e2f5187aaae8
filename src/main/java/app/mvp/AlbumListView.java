/*
 * View callbacks with two entry points, showContent and showMoreContent, each receiving a
 * ManagerAlbumListBean.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ManagerAlbumListBean;

import app.base.StateView;

public interface AlbumListView extends StateView {
    void showContent(ManagerAlbumListBean bean);
    void showMoreContent(ManagerAlbumListBean bean);
}
