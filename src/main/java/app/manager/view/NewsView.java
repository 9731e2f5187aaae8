package app.manager.view;

import com.sk.pritavex.module.communityUser.model.ManagerNewsListBean;

import app.base.StateView;

/**
 * A news list: showContent replaces the rows with the first page, showMoreContent appends the next.
 */
public interface NewsView extends StateView {
    void showContent(ManagerNewsListBean data);

    void showMoreContent(ManagerNewsListBean data);
}
