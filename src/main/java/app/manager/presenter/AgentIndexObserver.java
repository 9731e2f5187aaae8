/*
 * Receives the agent's index data requested by AgentIndexPresenter.loadIndex and lets the base
 * observer's onNext run first. It then shows the data through the view's showContent, skipping the
 * view when the data is null.
 */
package app.manager.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.manager.view.AgentManagerView;
import com.sk.pritavex.module.agentUser.model.AgentIndexData;

public class AgentIndexObserver extends ErrorHandlingObserver<AgentIndexData> {
    public final AgentIndexPresenter presenter;

    public AgentIndexObserver(AgentIndexPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(AgentIndexData data) {
        super.onNext(data);
        if (data == null) {
            return;
        }
        ((AgentManagerView) AgentIndexPresenter.viewForIndex(presenter)).showContent(data);
    }

}
