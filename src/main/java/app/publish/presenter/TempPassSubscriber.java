/*
 * Completes a temporary-pass request for MenJinRepairPresenter. It works like OpenPassSubscriber
 * but calls getTempPass.
 */
package app.publish.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinListView;

/**
 * The view receives the temporary pass as the response's toString text.
 */
public class TempPassSubscriber extends ErrorHandlingObserver<Object> {

    public final MenJinRepairPresenter presenter;
    public TempPassSubscriber(MenJinRepairPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object menJinListBeans) {
        super.onNext(menJinListBeans);
        // The body is typed Object, so whatever the transformer emits becomes text. Nothing is
        // parsed here.
        presenter.view.getTempPass(menJinListBeans.toString());
    }
}
