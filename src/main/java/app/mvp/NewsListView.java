/*
 * View callback receiving a ManagerNewsListBean; no separate load-more method is declared.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ManagerNewsListBean;

import app.base.StateView;

public interface NewsListView extends StateView {
    void showContent(ManagerNewsListBean bean);
}
