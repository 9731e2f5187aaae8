/*
 * Observer bound to a CirclePresenter that reports code 2 through the view's onDataResult after
 * the base onNext. It is the only circle subscriber here that uses 2.
 */
package app.interaction.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class QuanZiDataSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final CirclePresenter presenter;

    public QuanZiDataSubscriber(CirclePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse t) {
        super.onNext(t);
        presenter.view.onDataResult(2);
    }
}
