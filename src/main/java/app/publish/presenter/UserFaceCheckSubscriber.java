/*
 * Signals a completed face check to the repair presenter's view by passing "check" to faceResult
 * after the base observer's handling; onError only delegates to the base observer.
 */
package app.publish.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinListView;

public class UserFaceCheckSubscriber extends ErrorHandlingObserver<Object> {
    public final MenJinRepairPresenter presenter;
    public UserFaceCheckSubscriber(MenJinRepairPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }


    @Override
    public void onNext(Object o) {
        super.onNext(o);
        presenter.view.faceResult("check");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
