package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.VoteDetailView;

/**
 * Reports a successful vote collect to the view with the server message, after the base onNext.
 */
public class VoteCollectSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final CommunityPresenter2 owner;

    public VoteCollectSubscriber(CommunityPresenter2 owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        ((VoteDetailView) CommunityPresenter2.getView4(owner)).collectSuccess(baseResponse.getMsg());

    }
}
