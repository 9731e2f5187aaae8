/*
 * Sends the agent's field map through the API client's map request, after showing the loading
 * state. An AgentUpdateObserver reports the response to the view, and that observer is passed to
 * addDisposable once subscribed.
 */
package app.manager.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.manager.view.AgentUpdateView;
import app.common.cache.Transformers;
import app.network.api.ApiClient;
import com.sk.pritavex.http.response.BaseResponse;
import io.reactivex.Flowable;

import java.util.Map;

/**
 * Saves the agent's local price (rate_price in the map).
 */
public class AgentUpdatePresenter extends BaseStatePresenter<AgentUpdateView> {

    // Gives the observer access to the protected view
    public static StateView viewForUpdate(AgentUpdatePresenter presenter) {
        return presenter.view;
    }

    public AgentUpdatePresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    /**
     * The map is passed on unchanged, so the caller decides every key sent. The chain ends as a
     * Flowable of plain BaseResponse rather than a data bean.
     */
    public void updateAgentInfo(Map<String, Object> map) {
        view.stateLoading();
        Flowable<BaseResponse> updateObservable = retrofitHelper
                .submitMapRequestF(map)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        AgentUpdateObserver observer = new AgentUpdateObserver(this, view);
        updateObservable.subscribeWith(observer);
        addDisposable(observer);
    }
}
