/*
 * Handles the response to NewsPresenter.cancelCollectNews. After the base onNext, it passes the
 * server message from the BaseResponse to the view's cancelCollectSuccess.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.CommunityNewsView;

public class CancelCollectObserver extends ErrorHandlingObserver<BaseResponse> {
    public final NewsPresenter owner;

    public CancelCollectObserver(NewsPresenter presenter, StateView stateView) {
        super(stateView);
        this.owner = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        owner.view.cancelCollectSuccess(data.getMsg());
    }
}
