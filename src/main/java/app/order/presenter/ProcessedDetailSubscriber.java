/*
 * Observer that, after the base observer's onNext, hands fetched processed data to the
 * OrderPayPresenter's view through getProcessed.
 */
package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import com.sk.pritavex.module.mine.model.Processed;

public class ProcessedDetailSubscriber extends ErrorHandlingObserver<Processed> {

    public final OrderPayPresenter presenter;

    public ProcessedDetailSubscriber(OrderPayPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Processed processed) {
        super.onNext(processed);
        presenter.view.getProcessed(processed);
    }
}
