/*
 * Observer for ActivityPresenter's shop collect call: after the base class handles the response,
 * the BaseResponse message goes to collectSuccess on the view the presenter holds at that moment.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.EventDetailView;

public class CollectSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final ActivityPresenter owner;

    public CollectSubscriber(ActivityPresenter owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        ActivityPresenter.getView(owner).collectSuccess(baseResponse.getMsg());
    }
}
