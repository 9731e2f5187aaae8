/*
 * Finishes VotePresenter.submitVote. After the base onNext, it ignores the String payload and
 * sends result code 2 to the view's onResult.
 */
package app.home.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.VotePlayerView;

public class VoteSubmitObserver extends ErrorHandlingObserver<String> {
    public final VotePresenter owner;
    public VoteSubmitObserver(VotePresenter presenter,StateView stateView) {
        super(stateView);
        this.owner = presenter;
    }

    @Override
    public void onNext(String data) {
        super.onNext(data);
        owner.view.onResult(2);

    }
}
