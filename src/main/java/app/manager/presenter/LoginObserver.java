/*
 * Handles the result of AgentLoginPresenter.login. After the base observer's onNext, it saves the
 * login info through the presenter and only then reports loginSuccess to the view. Errors go to
 * the base observer unchanged.
 */
package app.manager.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.manager.view.LoginAgentView;
import com.sk.pritavex.module.agentUser.model.AgentLoginInfo;

public class LoginObserver extends ErrorHandlingObserver<AgentLoginInfo> {

    public final AgentLoginPresenter presenter;

    public LoginObserver(AgentLoginPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(AgentLoginInfo data) {
        super.onNext(data);
        presenter.storeLoginInfo(data);
        ((LoginAgentView) AgentLoginPresenter.viewForLogin(presenter)).loginSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
