/*
 * Delivers the first page requested by OrderListPresenter.loadOrderList to the view's showData.
 * Later pages go through OrderListMoreObserver and showMoreData instead.
 */
package manage.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.manage.model.MOrderListBean;
import manage.view.OrderListView;

public class OrderListObserver extends ErrorHandlingObserver<MOrderListBean> {
    public final OrderListPresenter presenter;

    public OrderListObserver(OrderListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(MOrderListBean bean) {
        super.onNext(bean);
        ((OrderListView) OrderListPresenter.getRefreshView(presenter)).showData(bean);
    }
}
