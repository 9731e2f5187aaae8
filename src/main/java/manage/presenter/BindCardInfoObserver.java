/*
 * Receives the bound-card details requested by OrderStatePresenter.loadBindCard and passes them to
 * the view's setBindBankData once the base observer's onNext has run.
 */
package manage.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.manage.model.BindCardInfo;
import manage.view.OrderStateView;

public class BindCardInfoObserver extends ErrorHandlingObserver<BindCardInfo> {
    public final OrderStatePresenter presenter;

    public BindCardInfoObserver(OrderStatePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BindCardInfo bindCardInfo) {
        super.onNext(bindCardInfo);

        ((OrderStateView) OrderStatePresenter.getBindBankView(presenter)).setBindBankData(bindCardInfo);
    }
}
