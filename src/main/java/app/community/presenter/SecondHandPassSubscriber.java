/*
 * Reports the result of SecondHandPresenter.passSecondHand (openById) to the detail view's
 * passSuccess.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.SecondHandDetailView;

public class SecondHandPassSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final SecondHandPresenter presenter;

    public SecondHandPassSubscriber(SecondHandPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse result) {
        // After the base handling, the cast view receives only the message from the response.
        super.onNext(result);

        ((SecondHandDetailView) SecondHandPresenter.getView(presenter)).passSuccess(result.getMsg());
    }
}
