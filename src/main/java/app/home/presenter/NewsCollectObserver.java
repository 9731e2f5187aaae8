/*
 * Handles NewsPresenter.collectNews. After the base onNext, it shows the server message from the
 * BaseResponse through the view's collectSuccess. CancelCollectObserver handles the reverse
 * request.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.CommunityNewsView;

public class NewsCollectObserver extends ErrorHandlingObserver<BaseResponse> {
    public final NewsPresenter owner;
    public NewsCollectObserver(NewsPresenter presenter,StateView stateView) {
        super(stateView);
        this.owner = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        owner.view.collectSuccess(data.getMsg());
    }
}
