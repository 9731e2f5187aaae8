/*
 * Tells the AgentUpdateView that the submitted map was answered by calling onResult, reaching the
 * view through AgentUpdatePresenter.viewForUpdate.
 */
package app.manager.presenter;

import app.base.StateView;
import app.manager.view.AgentUpdateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

/**
 * Observer for saving the agent's price; a success goes to onResult.
 */
public class AgentUpdateObserver extends ErrorHandlingObserver<BaseResponse> {
    public final AgentUpdatePresenter presenter;

    public AgentUpdateObserver(AgentUpdatePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        // The base class sees the BaseResponse first. onResult itself receives no data.
        super.onNext(data);
        ((AgentUpdateView) AgentUpdatePresenter.viewForUpdate(presenter)).onResult();
    }
}
