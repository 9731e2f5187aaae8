/*
 * Receives the MOrderDetailBean requested by OrderDetailPresenter.loadOrderDetail. After the base
 * observer's onNext has run, it passes the bean to getOrderDetailInfo on the view returned by
 * getViewDetail.
 */
package app.community.presenter;

import com.sk.pritavex.module.manage.model.MOrderDetailBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.OrderView;

public class OrderDetailSubscriber extends ErrorHandlingObserver<MOrderDetailBean> {
    public final OrderDetailPresenter presenter;

    public OrderDetailSubscriber(OrderDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(MOrderDetailBean managerOrderDetail) {
        super.onNext(managerOrderDetail);
        ((OrderView) presenter.getViewDetail()).getOrderDetailInfo(managerOrderDetail);
    }
}
