/*
 * Receives an ApplyInfo from a request the LoginPresenter subscribes it to and, after the base
 * observer's onNext, passes it unchanged to the view's getApplyInfo.
 */
package app.login.presenter;

import com.sk.pritavex.module.mine.model.ApplyInfo;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class ApplyInfoObserver extends ErrorHandlingObserver<ApplyInfo> {
    private final LoginPresenter presenter;
    public ApplyInfoObserver(LoginPresenter presenter,StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApplyInfo result) {
        super.onNext(result);
        presenter.getView().getApplyInfo(result);

    }

}
