/*
 * Tells the repair presenter's view that a password change request produced a value, by calling
 * changePassResult after the base observer's handling; errors are left to the base observer.
 */
package app.publish.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinListView;

public class ChangePassSubscriber extends ErrorHandlingObserver<Object> {

    public final MenJinRepairPresenter presenter;
    public ChangePassSubscriber(MenJinRepairPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object menJinListBeans) {
        super.onNext(menJinListBeans);
        presenter.view.changePassResult();
    }
}
