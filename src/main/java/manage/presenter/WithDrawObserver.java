/*
 * Delivers the first page of withdrawals from WithDrawPresenter.loadWithdrawList to the view's
 * showData. It reads the view through getListView when the reply arrives.
 */
package manage.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.manage.model.OrderWithDrawListBean;
import manage.view.WithDrawView;

public class WithDrawObserver extends ErrorHandlingObserver<OrderWithDrawListBean> {

    public final WithDrawPresenter presenter;

    public WithDrawObserver(WithDrawPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderWithDrawListBean bean) {
        super.onNext(bean);
        ((WithDrawView) WithDrawPresenter.getListView(presenter)).showData(bean);
    }
}
