/*
 * Receives the reply to OrderDetailPresenter.updateOrderStatus and passes its message to the
 * view's updateSuccess. Unlike SendSmsObserver, it checks no success flag here.
 */
package manage.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;
import manage.view.OrderDetailView;

public class UpdateOrderObserver extends ErrorHandlingObserver<BaseResponse> {
    public final OrderDetailPresenter presenter;

    public UpdateOrderObserver(OrderDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse bean) {
        super.onNext(bean);
        ((OrderDetailView) OrderDetailPresenter.getUpdateView(presenter)).updateSuccess(bean.getMsg());
    }
}
