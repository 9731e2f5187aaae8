/*
 * View callbacks with two entry points, showContent and showMoreContent, each receiving a
 * ManagerVoteListBean.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ManagerVoteListBean;

import app.base.StateView;

public interface VoteListView extends StateView {
    void showContent(ManagerVoteListBean bean);
    void showMoreContent(ManagerVoteListBean bean);
}
