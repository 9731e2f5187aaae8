/*
 * Passes the value from an open-pass request to the repair presenter's view as text, using its
 * toString form, after the base observer's handling; onError only delegates to the base observer.
 */
package app.publish.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinListView;

public class OpenPassSubscriber extends ErrorHandlingObserver<Object> {

    public final MenJinRepairPresenter presenter;
    public OpenPassSubscriber(MenJinRepairPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object menJinListBeans) {
        super.onNext(menJinListBeans);
        presenter.view.getOpenPass(menJinListBeans.toString());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
