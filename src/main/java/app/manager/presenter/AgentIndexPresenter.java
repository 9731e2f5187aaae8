/*
 * Drives the agent's dashboard: it loads the index for a date range, loads the community and user
 * tables for one date each, and logs the agent out. Each call first puts the view into its loading
 * state and then subscribes a dedicated observer to a request composed with the shared
 * transformers. The observers are AgentIndexObserver, CommunityTableObserver, UserTableObserver
 * and ResultObserver, and each is passed to addDisposable. Each observer reaches the view through
 * its own static accessor, though all four accessors return the same view.
 */
package app.manager.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.manager.view.AgentIndexContract;
import app.manager.view.AgentManagerView;
import app.network.api.ApiClient;
import com.sk.pritavex.http.response.BaseResponse;
import com.sk.pritavex.module.agentUser.model.AgentIndexData;
import io.reactivex.Flowable;

import java.util.List;

public class AgentIndexPresenter extends BaseStatePresenter<AgentManagerView>
        implements AgentIndexContract {

    public RealmDataStore realmHelper;

    // Give the observers access to the protected view
    public static StateView viewForIndex(AgentIndexPresenter presenter) {
        return presenter.view;
    }

    /**
     * viewForResult serves ResultObserver, viewForCommunityTable serves CommunityTableObserver and
     * viewForUserTable serves UserTableObserver; viewForIndex above serves AgentIndexObserver.
     */
    public static StateView viewForResult(AgentIndexPresenter presenter) {
        return presenter.view;
    }

    public static StateView viewForCommunityTable(AgentIndexPresenter presenter) {
        return presenter.view;
    }

    public static StateView viewForUserTable(AgentIndexPresenter presenter) {
        return presenter.view;
    }

    public AgentIndexPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(AgentManagerView view) {
        super.attachView(view);
        onAttach();
    }

    /**
     * Empty and final, so attaching adds nothing beyond the base class attach.
     */
    public final void onAttach() {

    }


    @Override
    public void loadIndex(String date1, String date2) {
        // Every method here starts with the loading state, and none of them leaves it, so leaving
        // it rests with the observer's handling.
        view.stateLoading();
        Flowable<AgentIndexData> indexObservable = retrofitHelper
                .getAgentIndex(
                        date1
                        , date2
                )
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        AgentIndexObserver observer = new AgentIndexObserver(this, view);
        indexObservable.subscribeWith(observer);
        addDisposable(observer);
    }

    @Override
    public void logout() {
        view.stateLoading();
        // Logout keeps the BaseResponse itself through baseResponseTransformer. The loads use
        // apiResponseTransformer and get the payload type their observers take.
        Flowable<BaseResponse> logoutObservable = retrofitHelper
                .agentLoginOut()
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        ResultObserver observer = new ResultObserver(this, view);
        logoutObservable.subscribeWith(observer);
        addDisposable(observer);
    }

    @Override
    public void loadCommunityTable(String community_date) {
        view.stateLoading();
        // The table type is nested in AgentIndexData, the model loadIndex returns, so each table
        // can be reloaded for its own date without reloading the index.
        Flowable<List<AgentIndexData.CommunityTableBean>> getSummaryObservable = retrofitHelper
                .listAgentCommunityTable(community_date)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        CommunityTableObserver observer = new CommunityTableObserver(this, view);
        getSummaryObservable.subscribeWith(observer);
        addDisposable(observer);
    }

    @Override
    public void loadUserTable(String user_date) {
        view.stateLoading();
        Flowable<List<AgentIndexData.UserTableBean>> getSummaryObservable = retrofitHelper
                .listAgentUserTable(user_date)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        UserTableObserver observer = new UserTableObserver(this, view);
        getSummaryObservable.subscribeWith(observer);
        addDisposable(observer);
    }
}
