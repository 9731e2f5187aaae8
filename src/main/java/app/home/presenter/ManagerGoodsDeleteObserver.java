/*
 * Observes a BaseResponse request for an ActivityPresenter; each successful response ends in
 * cancleInterestSuccess on the presenter's view.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class ManagerGoodsDeleteObserver extends ErrorHandlingObserver<BaseResponse> {

    public final ActivityPresenter presenter;

    public ManagerGoodsDeleteObserver(ActivityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        // The view is reached through the static ActivityPresenter.getView, and the response
        // itself is not passed on.
        ActivityPresenter.getView(presenter).cancleInterestSuccess();
    }
}
