/*
 * Observer for HomeVoteDetailPresenter's cancel-collect request; after the base class handles the
 * response, the BaseResponse message is passed to the view's cancleCollectSuccess.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class VoteCancelCollectSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final HomeVoteDetailPresenter owner;

    public VoteCancelCollectSubscriber(HomeVoteDetailPresenter owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        HomeVoteDetailPresenter.getView(owner).cancleCollectSuccess(baseResponse.getMsg());
    }
}
