/*
 * Hands a ManagerEventListBean page to AgentActivityView.showMoreContent, reaching the view
 * through AgentActivityPresenter.viewForUpdateActivity. It never calls showContent, so it suits
 * only pages after the first.
 */
package app.manager.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.manager.view.AgentActivityView;
import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;

/**
 * Observer for later pages of the agent's events by type; they are appended.
 */
public class UpdateActivityObserver extends ErrorHandlingObserver<ManagerEventListBean> {
    public final AgentActivityPresenter presenter;

    public UpdateActivityObserver(AgentActivityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerEventListBean data) {
        // The base class handles the item first. The view then gets the whole bean to append, not
        // only its rows.
        super.onNext(data);
        ((AgentActivityView) AgentActivityPresenter.viewForUpdateActivity(presenter)).showMoreContent(data);
    }

}
