/*
 * Passes the order detail loaded by OrderDetailPresenter.getOrderDetail to the view's showData
 * once the base observer's onNext has run. The view is read through getDetailView at that moment.
 */
package manage.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.manage.model.MOrderDetailBean;
import manage.view.OrderDetailView;

public class OrderDetailObserver extends ErrorHandlingObserver<MOrderDetailBean> {
    public final OrderDetailPresenter presenter;

    public OrderDetailObserver(OrderDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(MOrderDetailBean bean) {
        super.onNext(bean);
        ((OrderDetailView) OrderDetailPresenter.getDetailView(presenter)).showData(bean);
    }
}
