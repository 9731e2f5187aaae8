package app.manager.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.VoteListView;
import app.network.api.ApiClient;
import com.sk.pritavex.module.communityUser.model.ManagerVoteListBean;
import io.reactivex.Flowable;

/**
 * Paged list of the agent's votes filtered by title, status and time range. page holds the number
 * of the last page requested.
 */
public class AgentVotePresenter extends BaseStatePresenter<VoteListView> {

    public RealmDataStore realmHelper;

    public int page = 1;

    // Gives the observer access to the protected view
    public static StateView viewForList(AgentVotePresenter presenter) {
        return presenter.view;
    }

    public AgentVotePresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * Loads the first page; it goes to showContent.
     */
    public void loadVoteList(String title, int status, String startTime, String endTime) {
        page = 1;
        loadVotePage(title, status, startTime, endTime, false);
    }

    /**
     * Loads the page after the last one requested; it goes to showMoreContent.
     */
    public void loadFilteredList(String title, int status, String startTime, String endTime) {
        page += 1;
        loadVotePage(title, status, startTime, endTime, true);
    }

    public final void loadVotePage(String title, int status, String startTime, String endTime, boolean more) {
        final int requestedPage = page;
        Flowable<ManagerVoteListBean> listObservable = retrofitHelper
                .listManagerVotesB(title, status, page, startTime, endTime)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    if (more && page == requestedPage) {
                        page--;
                    }
                });
        AgentVoteListObserver observer = new AgentVoteListObserver(this, view, more);
        listObservable.subscribeWith(observer);
        addDisposable(observer);
    }
}
