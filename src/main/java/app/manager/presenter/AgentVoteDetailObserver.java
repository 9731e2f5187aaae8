/*
 * Passes the VoteDetailData loaded by AgentVoteDetailPresenter.loadVoteDetail to
 * AgentVoteDetailView.showContent, reaching the view through the presenter's viewForDetail.
 */
package app.manager.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.manager.view.AgentVoteDetailView;
import com.sk.pritavex.module.home.model.VoteDetailData;

/**
 * Observer for one vote's detail.
 */
public class AgentVoteDetailObserver extends ErrorHandlingObserver<VoteDetailData> {
    public final AgentVoteDetailPresenter presenter;

    public AgentVoteDetailObserver(AgentVoteDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(VoteDetailData data) {
        // The base class handles the item first. Then the view, returned as a plain StateView, is
        // cast so showContent can be called.
        super.onNext(data);
        ((AgentVoteDetailView) AgentVoteDetailPresenter.viewForDetail(presenter)).showContent(data);
    }
}
