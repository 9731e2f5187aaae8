/*
 * Delivers a further page of orders from OrderListPresenter.loadMoreOrderList to the view's
 * showMoreData. A fresh first page goes through OrderListObserver and showData instead.
 */
package manage.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.manage.model.MOrderListBean;
import manage.view.OrderListView;

public class OrderListMoreObserver extends ErrorHandlingObserver<MOrderListBean> {
    public final OrderListPresenter presenter;

    public OrderListMoreObserver(OrderListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(MOrderListBean bean) {
        super.onNext(bean);
        ((OrderListView) OrderListPresenter.getMoreView(presenter)).showMoreData(bean);
    }
}
