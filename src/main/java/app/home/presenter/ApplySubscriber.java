/*
 * Receives the apply-info result started by AuthPresenter.loadApplyInfo. It lets the base observer
 * handle the item first, then passes the data to the presenter's view through showData.
 */
package app.home.presenter;

import com.sk.pritavex.module.mine.model.ApplyInfo;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class ApplySubscriber extends ErrorHandlingObserver<ApplyInfo> {
    public final AuthPresenter presenter;
    public ApplySubscriber(AuthPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApplyInfo data) {
        super.onNext(data);
        presenter.view.showData(data);
    }
}
