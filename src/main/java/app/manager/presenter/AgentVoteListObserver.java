/*
 * Carries one page of ManagerVoteListBean from AgentVotePresenter.loadVotePage to the
 * VoteListView, reaching the view through the presenter's viewForList.
 */
package app.manager.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.VoteListView;
import com.sk.pritavex.module.communityUser.model.ManagerVoteListBean;

/**
 * Observer for one page of the agent's votes: the first page goes to showContent, later pages to
 * showMoreContent.
 */
public class AgentVoteListObserver extends ErrorHandlingObserver<ManagerVoteListBean> {
    public final AgentVotePresenter presenter;
    /**
     * Set by the presenter. It is true for a loadFilteredList page, after page has been raised,
     * and false for a loadVoteList reload from page 1.
     */
    public final boolean more;

    public AgentVoteListObserver(AgentVotePresenter presenter, StateView view, boolean more) {
        super(view);
        this.presenter = presenter;
        this.more = more;
    }

    @Override
    public void onNext(ManagerVoteListBean data) {
        super.onNext(data);
        VoteListView listView = (VoteListView) AgentVotePresenter.viewForList(presenter);
        if (more) {
            listView.showMoreContent(data);
        } else {
            listView.showContent(data);
        }
    }
}
