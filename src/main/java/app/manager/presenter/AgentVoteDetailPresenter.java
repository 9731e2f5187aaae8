/*
 * Fetches one vote by id from the API client after putting the view into its loading state. The
 * result goes to an AgentVoteDetailObserver that shows it, and that observer is passed to
 * addDisposable.
 */
package app.manager.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.manager.view.AgentVoteDetailView;
import app.network.api.ApiClient;
import com.sk.pritavex.module.home.model.VoteDetailData;
import io.reactivex.Flowable;

/**
 * Loads one vote for the agent's vote detail screen.
 */
public class AgentVoteDetailPresenter extends BaseStatePresenter<AgentVoteDetailView> {

    public RealmDataStore realmHelper;

    // Gives the observer access to the protected view
    public static StateView viewForDetail(AgentVoteDetailPresenter presenter) {
        return presenter.view;
    }

    public AgentVoteDetailPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * Each call builds a new request and a new observer. This method cancels nothing begun by an
     * earlier call.
     */
    public void loadVoteDetail(int id) {
        view.stateLoading();
        Flowable<VoteDetailData> detailObservable = retrofitHelper
                .getVoteInfo(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // subscribeWith returns this observer, so the same instance is registered with
        // addDisposable.
        AgentVoteDetailObserver observer = new AgentVoteDetailObserver(this, view);
        detailObservable.subscribeWith(observer);
        addDisposable(observer);
    }
}
