package app.manager.presenter;

import app.base.StateView;
import app.manager.view.AgentCommunityQyView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;

/**
 * Observer for one page of the agent's user list.
 */
public class AgentUserListObserver extends ErrorHandlingObserver<CommunityQyListBean> {
    public final AgentCommunityQyPresenter presenter;
    /**
     * The page the request asked for: page 1 replaces the kept rows, later pages append.
     */
    public final int page;

    public AgentUserListObserver(AgentCommunityQyPresenter presenter, StateView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(CommunityQyListBean data) {
        super.onNext(data);
        // The page is merged first, so the view gets every row loaded so far.
        presenter.updateList(page, data.getList());
        ((AgentCommunityQyView) AgentCommunityQyPresenter.viewForUsers(presenter))
                .getAllUser(AgentCommunityQyPresenter.listOf(presenter));
    }
}
