package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

/**
 * Reports a cancelled collect with the server message, after the base onNext has run.
 */
public class VoteCancelCollectSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final CommunityPresenter2 owner;

    public VoteCancelCollectSubscriber(CommunityPresenter2 owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        CommunityPresenter2.getView(owner).cancleCollectSuccess(baseResponse.getMsg());
    }
}
