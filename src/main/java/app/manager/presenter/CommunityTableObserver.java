/*
 * Takes the community table list from AgentIndexPresenter.loadCommunityTable and runs the base
 * observer's onNext first. It then passes a non-null list to the view's showCommunityTable; a null
 * list returns before the view is touched.
 */
package app.manager.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.manager.view.AgentManagerView;
import com.sk.pritavex.module.agentUser.model.AgentIndexData;

import java.util.List;

public class CommunityTableObserver extends ErrorHandlingObserver<List<AgentIndexData.CommunityTableBean>> {
    public final AgentIndexPresenter presenter;

    public CommunityTableObserver(AgentIndexPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<AgentIndexData.CommunityTableBean> data) {
        super.onNext(data);
        if (data == null) {
            return;
        }
        ((AgentManagerView) AgentIndexPresenter.viewForCommunityTable(presenter)).showCommunityTable(data);
    }

}
