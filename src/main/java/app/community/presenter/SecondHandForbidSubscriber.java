/*
 * Reports the result of SecondHandPresenter.forbidSecondHand (finishById) to the detail view's
 * forbiddenSuccess.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.SecondHandDetailView;

public class SecondHandForbidSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final SecondHandPresenter presenter;

    public SecondHandForbidSubscriber(SecondHandPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse result) {
        // Only the response message is passed on, after the base handling. The view reference is
        // cast from StateView to SecondHandDetailView.
        super.onNext(result);

        ((SecondHandDetailView) SecondHandPresenter.getView(presenter)).forbiddenSuccess(result.getMsg());
    }
}
