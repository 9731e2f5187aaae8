/*
 * Reports a successful order check: after the base observer's onNext has handled the response, the
 * view's checkSuccess is called, and no field of the response is read here.
 */
package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.order.view.PayView;
import com.sk.pritavex.http.response.BaseResponse;

public class OrderCheckSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final PayPresenter presenter;

    public OrderCheckSubscriber(PayPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse o) {
        super.onNext(o);
        PayPresenter.getView(presenter).checkSuccess();
    }
}
