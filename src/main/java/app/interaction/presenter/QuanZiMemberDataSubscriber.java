/*
 * Observer bound to a CirclePresenter. On a BaseResponse, it reports code 1 through the view's
 * onDataResult after the base onNext, the same code as QuanZiInfoSubscriber.
 */
package app.interaction.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class QuanZiMemberDataSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final CirclePresenter presenter;

    public QuanZiMemberDataSubscriber(CirclePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse t) {
        super.onNext(t);
        presenter.view.onDataResult(1);
    }
}
