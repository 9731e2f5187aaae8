/*
 * Finishes VotePresenter.loadVoteInfo. After the base onNext, it reports result code 1 to the
 * view's onResult. VoteSubmitObserver uses code 2, so the view can tell the two apart.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.VotePlayerView;

public class VoteCastObserver extends ErrorHandlingObserver<BaseResponse> {
    public final VotePresenter owner;
    public VoteCastObserver(VotePresenter presenter, StateView stateView) {
        super(stateView);
        this.owner = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        owner.view.onResult(1);
    }
}
