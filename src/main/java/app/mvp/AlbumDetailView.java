/*
 * View callbacks for one album detail: showContent receives the bean, and the other three report
 * delete, pass and forbid results as messages.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ManagerAlbumDetailBean;

import app.base.StateView;

public interface AlbumDetailView extends StateView {
    void showContent(ManagerAlbumDetailBean bean);
    void deleteSuccess(String message);
    void passSuccess(String message);
    void forbiddenSuccess(String message);
}
