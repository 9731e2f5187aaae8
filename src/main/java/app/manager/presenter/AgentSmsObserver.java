package app.manager.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.manager.view.LoginAgentView;

/**
 * The answer to the agent's reset code request: a sent code goes to showSmsSuccess, a refusal is toasted.
 */
public class AgentSmsObserver extends ErrorHandlingObserver<BaseResponse> {
    public final AgentLoginPresenter presenter;

    public AgentSmsObserver(AgentLoginPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);
        LoginAgentView view = (LoginAgentView) AgentLoginPresenter.viewForLogin(presenter);
        if (result.isSuccess()) {
            view.showSmsSuccess();
        } else {
            view.toast(result.getMsg());
        }
    }
}
