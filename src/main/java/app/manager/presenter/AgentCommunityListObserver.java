/*
 * Gets one CommunityListBean for AgentCommunityListPresenter.loadPage and hands only its getList()
 * rows to the view. It reads the view through the static viewForList accessor and casts it to
 * AgentCommunityListView.
 */
package app.manager.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.manager.view.AgentCommunityListView;
import com.sk.pritavex.module.agentUser.model.CommunityListBean;

/**
 * Observer for one page of the agent's communities: the first page goes to showData, later pages
 * to showMoreData.
 */
public class AgentCommunityListObserver extends ErrorHandlingObserver<CommunityListBean> {
    public final AgentCommunityListPresenter presenter;
    /**
     * This is set when loadPage builds the observer: true from loadMoreData and false from
     * loadData.
     */
    public final boolean more;

    public AgentCommunityListObserver(AgentCommunityListPresenter presenter, StateView view, boolean more) {
        super(view);
        this.presenter = presenter;
        this.more = more;
    }

    @Override
    public void onNext(CommunityListBean data) {
        super.onNext(data);
        AgentCommunityListView listView = (AgentCommunityListView) AgentCommunityListPresenter.viewForList(presenter);
        // For example, loadData followed by one loadMoreData creates two observers; the page 2
        // response arrives with more true and goes to showMoreData.
        if (more) {
            listView.showMoreData(data.getList());
        } else {
            listView.showData(data.getList());
        }
    }
}
