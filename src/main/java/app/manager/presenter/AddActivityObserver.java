package app.manager.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.manager.view.AgentActivityView;
import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;

/**
 * Observer for the first page of the agent's events by type; it replaces the list.
 */
public class AddActivityObserver extends ErrorHandlingObserver<ManagerEventListBean> {
    public final AgentActivityPresenter presenter;

    public AddActivityObserver(AgentActivityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerEventListBean data) {
        super.onNext(data);
        ((AgentActivityView) AgentActivityPresenter.viewForAddActivity(presenter)).showContent(data);
    }

}
