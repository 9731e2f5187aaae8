package app.manager.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.manager.view.AgentCommunityListView;
import app.network.api.ApiClient;
import com.sk.pritavex.module.agentUser.model.CommunityListBean;
import io.reactivex.Flowable;

/**
 * Pages through the agent's communities. page holds the number of the last page requested.
 */
public class AgentCommunityListPresenter extends BaseStatePresenter<AgentCommunityListView> {

    public int page = 1;

    // Gives the observer access to the protected view
    public static StateView viewForList(AgentCommunityListPresenter presenter) {
        return presenter.view;
    }

    public AgentCommunityListPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    /**
     * Loads the first page; its rows go to showData.
     */
    public void loadData() {
        page = 1;
        loadPage(false);
    }

    /**
     * Loads the page after the last one requested; its rows go to showMoreData.
     */
    public void loadMoreData() {
        page += 1;
        loadPage(true);
    }

    public final void loadPage(boolean more) {
        final int requestedPage = page;
        Flowable<CommunityListBean> listObservable = retrofitHelper
                .listCommunitiesPage(page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    if (more && page == requestedPage) {
                        page--;
                    }
                });
        AgentCommunityListObserver observer = new AgentCommunityListObserver(this, view, more);
        listObservable.subscribeWith(observer);
        addDisposable(observer);
    }
}
