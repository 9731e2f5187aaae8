/*
 * Takes the user table list from AgentIndexPresenter.loadUserTable and runs the base observer's
 * onNext first. It then sends a non-null list to the view's showUserTable; a null list returns
 * before the view is reached.
 */
package app.manager.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.manager.view.AgentManagerView;
import com.sk.pritavex.module.agentUser.model.AgentIndexData;

import java.util.List;

public class UserTableObserver extends ErrorHandlingObserver<List<AgentIndexData.UserTableBean>> {
    public final AgentIndexPresenter presenter;

    public UserTableObserver(AgentIndexPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<AgentIndexData.UserTableBean> data) {
        super.onNext(data);
        if (data == null) {
            return;
        }
        ((AgentManagerView) AgentIndexPresenter.viewForUserTable(presenter)).showUserTable(data);
    }

}
