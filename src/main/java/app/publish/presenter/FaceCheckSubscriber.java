/*
 * Signals a completed face check to the face presenter's view by passing the tag "check" to
 * faceResult after base handling; onError only delegates to the base observer.
 */
package app.publish.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinFangKeView;

public class FaceCheckSubscriber extends ErrorHandlingObserver<Object> {
    public final FacePresenter presenter;
    public FaceCheckSubscriber(FacePresenter presenter, StateView stateView) {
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
