package app.manager.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.manager.view.LoginAgentView;

/**
 * The answer to the agent's password reset: its message is toasted and the view gets onResult.
 */
public class AgentResetObserver extends ErrorHandlingObserver<BaseResponse> {
    public final AgentLoginPresenter presenter;

    public AgentResetObserver(AgentLoginPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);
        ToastUtils.showShort(result.getMsg());
        ((LoginAgentView) AgentLoginPresenter.viewForLogin(presenter)).onResult();
    }
}
