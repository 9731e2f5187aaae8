/*
 * Observer for a circle request that returns a plain BaseResponse. The parent observer handles the
 * response first; then the presenter's view, cast to JiangPinView, is told through onResult that
 * the call finished.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.JiangPinView;

public class BaseResponseObserver extends ErrorHandlingObserver<BaseResponse> {

    public final CirclePresenter presenter;

    public BaseResponseObserver(CirclePresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse o) {
        super.onNext(o);
        ((JiangPinView) CirclePresenter.getBaseView(presenter)).onResult();
    }
}
