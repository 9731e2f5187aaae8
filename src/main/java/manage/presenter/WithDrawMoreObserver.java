/*
 * Delivers a further page of withdrawals from WithDrawPresenter.loadMoreWithdrawList to the view's
 * showMoreData. The first page goes through WithDrawObserver and showData.
 */
package manage.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.manage.model.OrderWithDrawListBean;
import manage.view.WithDrawView;

public class WithDrawMoreObserver extends ErrorHandlingObserver<OrderWithDrawListBean> {

    public final WithDrawPresenter presenter;

    public WithDrawMoreObserver(WithDrawPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderWithDrawListBean bean) {
        super.onNext(bean);
        ((WithDrawView) WithDrawPresenter.getMoreView(presenter)).showMoreData(bean);
    }
}
