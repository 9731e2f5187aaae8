/*
 * Observer for OrderListPresenter.loadProcessed that, after the base observer's onNext, hands the
 * processed data to the list view's getProcessed.
 */
package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import com.sk.pritavex.module.mine.model.Processed;

public class ProcessedSubscriber extends ErrorHandlingObserver<Processed> {

    public final OrderListPresenter presenter;

    public ProcessedSubscriber(OrderListPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Processed processed) {
        super.onNext(processed);
        presenter.getTargetView().getProcessed(processed);
    }
}
