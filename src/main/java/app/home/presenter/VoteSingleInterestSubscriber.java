package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.VoteDetailView;

/**
 * Signals setSingleInterestSuccess without passing on the response message.
 */
public class VoteSingleInterestSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final CommunityPresenter2 owner;

    public VoteSingleInterestSubscriber(CommunityPresenter2 owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        ((VoteDetailView) CommunityPresenter2.getView3(owner)).setSingleInterestSuccess();
    }
}
