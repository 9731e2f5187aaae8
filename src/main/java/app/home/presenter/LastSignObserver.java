/*
 * Delivers a SignVoteLast result to ActionPresenter's view after the base observer's onNext has
 * run; the view's getLastSign method receives it as its argument.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.SignVoteLast;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.HomeSignView;

public class LastSignObserver extends ErrorHandlingObserver<SignVoteLast> {
    public final ActionPresenter presenter;
    public LastSignObserver(ActionPresenter presenter, StateView stateView) {
        super(stateView);
		this.presenter = presenter;
    }
    @Override
    public void onNext(SignVoteLast signBeen) {
        super.onNext(signBeen);
        ActionPresenter.getView(presenter).getLastSign(signBeen);
    }
}
