/*
 * Reports a completed vote from VotePresenter.vote by calling onResult(1) on the view returned by
 * getViewVote.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.VoteDetailView;

public class VoteResultSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final VotePresenter presenter;

    public VoteResultSubscriber(VotePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        // The BaseResponse content is not read, so any response that reaches onNext produces the
        // same result value of 1.
        super.onNext(baseResponse);
        ((VoteDetailView) presenter.getViewVote()).onResult(1);
    }
}
