/*
 * Fetches one activity's detail from the API client by id and type. The view is put into its
 * loading state before the request is built. The result goes to an AgentEventDetailObserver, which
 * shows it, and that observer is then passed to addDisposable.
 */
package app.manager.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.manager.view.AgentEventDetailView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.network.api.ApiClient;
import com.sk.pritavex.module.home.model.EventDetailBeen;
import io.reactivex.Flowable;

/**
 * Loads one event, welfare or service (by id and activity type) for the agent's detail screen.
 */
public class AgentEventDetailPresenter extends BaseStatePresenter<AgentEventDetailView> {

    public RealmDataStore realmHelper;

    // Gives the observer access to the protected view
    public static StateView viewForDetail(AgentEventDetailPresenter presenter) {
        return presenter.view;
    }

    public AgentEventDetailPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    public void loadEventDetail(int id, int type) {
        // Loading is set before subscribing, so the view is already in that state when a result or
        // error arrives.
        view.stateLoading();
        Flowable<EventDetailBeen> detailObservable = retrofitHelper
                .getActivityDetail(id, type)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // subscribeWith returns this same observer, so the instance handed to addDisposable is the
        // one receiving the detail.
        AgentEventDetailObserver observer = new AgentEventDetailObserver(this, view);
        detailObservable.subscribeWith(observer);
        addDisposable(observer);
    }
}
