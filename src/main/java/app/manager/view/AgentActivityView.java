package app.manager.view;

import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;

import app.base.StateView;

/**
 * The agent's event list: showContent replaces the rows with the first page, showMoreContent
 * appends the next.
 */
public interface AgentActivityView extends StateView {
    void showContent(ManagerEventListBean data);

    void showMoreContent(ManagerEventListBean data);
}
