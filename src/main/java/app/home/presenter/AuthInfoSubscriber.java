/*
 * Receives the result started by AuthPresenter.loadAuthInfo and, after the base observer's onNext,
 * hands it to the view's showAuthInfo rather than showData.
 */
package app.home.presenter;

import com.sk.pritavex.module.mine.model.ApplyInfo;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class AuthInfoSubscriber extends ErrorHandlingObserver<ApplyInfo> {
    public final AuthPresenter presenter;
    public AuthInfoSubscriber(AuthPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApplyInfo data) {
        super.onNext(data);
        presenter.view.showAuthInfo(data);
    }
}
