/*
 * Observer for HomeVoteDetailPresenter's collect request that forwards the BaseResponse message to
 * collectSuccess once the base class has handled the response.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class VoteCollectSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final HomeVoteDetailPresenter owner;

    public VoteCollectSubscriber(HomeVoteDetailPresenter owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        HomeVoteDetailPresenter.getView(owner).collectSuccess(baseResponse.getMsg());

    }
}
