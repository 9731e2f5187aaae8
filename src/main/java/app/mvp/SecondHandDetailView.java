/*
 * View callbacks for one second-hand detail: showContent receives the bean, and the other three
 * report delete, pass and forbid results as messages.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ManagerSecondHandDetailBean;

import app.base.StateView;

public interface SecondHandDetailView extends StateView {
    void showContent(ManagerSecondHandDetailBean bean);
    void deleteSuccess(String message);
    void passSuccess(String message);
    void forbiddenSuccess(String message);
}
