/*
 * View callbacks with two entry points, showContent and showMoreContent, each receiving a
 * ManagerSecondHandListBean.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ManagerSecondHandListBean;

import app.base.StateView;

public interface SecondHandListView extends StateView {
    void showContent(ManagerSecondHandListBean bean);
    void showMoreContent(ManagerSecondHandListBean bean);
}
