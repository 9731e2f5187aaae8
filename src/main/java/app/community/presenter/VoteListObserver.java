/*
 * Observer for the vote list request. After the parent's onNext runs, it casts the presenter's
 * view to VoteListView and passes the loaded ManagerVoteListBean to showContent.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerVoteListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.VoteListView;

public class VoteListObserver extends ErrorHandlingObserver<ManagerVoteListBean> {

    public final VoteListPresenter presenter;

    /**
     * The stateView goes to the parent observer; only the presenter is kept here, to reach its
     * view.
     */
    public VoteListObserver(VoteListPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerVoteListBean o) {
        super.onNext(o);
        ((VoteListView) VoteListPresenter.getBaseView(presenter)).showContent(o);
    }
}
