/*
 * Passes a JoinSucess result straight to onResult on ActionPresenter's view; unlike the sibling
 * observers it does not call super.onNext first, so only the view callback runs on success.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.JoinSucess;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.HomeSignView;

public class JoinSuccessObserver extends ErrorHandlingObserver<JoinSucess> {
    public final ActionPresenter presenter;
    public JoinSuccessObserver(ActionPresenter presenter, StateView stateView) {
        super(stateView);
		this.presenter = presenter;
    }
    @Override
    public void onNext(JoinSucess joinSucess) {
        ActionPresenter.getView(presenter).onResult(joinSucess);
    }
}
