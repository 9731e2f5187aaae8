/*
 * Observer for ActivityPresenter's cancel-collect request that lets the base class handle the
 * response first and then passes the BaseResponse message to the view's cancleCollectSuccess.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class CancelCollectActivitySubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final ActivityPresenter owner;

    public CancelCollectActivitySubscriber(ActivityPresenter owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        ActivityPresenter.getView(owner).cancleCollectSuccess(baseResponse.getMsg());
    }
}
