/*
 * Performs three circle operations for an UpdateView: setCircleForbidAll, addCircleMembersList and
 * removeCircleMembersList. Each one sets the view's loading state, builds its request from
 * ApiClient, and applies the scheduler transformer and then the base-response transformer. It then
 * subscribes a dedicated subscriber and passes it to addDisposable. Each subscriber is built with
 * this presenter and the view, and the mute subscriber also receives the requested isQuiet value.
 */
package app.interaction.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.UpdatePresenter;
import app.client.core.module.interaction.contract.UpdateView;
import app.network.api.ApiClient;
import app.common.cache.Transformers;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import java.util.List;

public class PartInPresenterImpl extends BaseStatePresenter<UpdateView> implements UpdatePresenter {

    public RealmDataStore realmHelper;

    // Lets the callbacks of this package reach the view held by the base presenter.
    public static StateView viewOf(PartInPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void attachView(UpdateView view) {
        super.attachView(view);
        showLoading();
    }

    public final void showLoading() {

    }

    @Inject
    public PartInPresenterImpl(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * isQuiet goes both into the request and into CommunityUpdateSubscriber, so the subscriber
     * holds the requested value alongside the response.
     */
    public void setCircleForbidAll(int id, int isQuiet) {
        // The loading state is set before the request; view must already be attached, or this
        // dereference fails.
        view.stateLoading();
        Flowable shopListSubscriber = retrofitHelper.setCircleForbidAll(id, isQuiet)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        CommunityUpdateSubscriber communityUpdateSubscriber = new CommunityUpdateSubscriber(this, view, isQuiet);
        shopListSubscriber.subscribeWith(communityUpdateSubscriber);
        // The cast requires CommunityUpdateSubscriber to be a Disposable at runtime.
        addDisposable((Disposable) communityUpdateSubscriber);

    }

    /**
     * Sends the whole userIds list for circle id in one request; CommunityActionSubscriber handles
     * the outcome.
     */
    public void addCircleMembersList(int id, List<Integer> userIds) {
        view.stateLoading();
        Flowable shopListSubscriber = retrofitHelper.addCircleMembersList(id, userIds)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        CommunityActionSubscriber communityActionSubscriber = new CommunityActionSubscriber(this, view);
        shopListSubscriber.subscribeWith(communityActionSubscriber);
        addDisposable((Disposable) communityActionSubscriber);
    }

    /**
     * Mirrors addCircleMembersList but uses the remove endpoint and CommunityDeleteSubscriber, so
     * add and remove outcomes arrive through different subscribers.
     */
    public void removeCircleMembersList(int id, List<Integer> userIds) {
        view.stateLoading();
        Flowable shopListSubscriber = retrofitHelper.removeCircleMembersList(id, userIds)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        CommunityDeleteSubscriber communityDeleteSubscriber = new CommunityDeleteSubscriber(this, view);
        shopListSubscriber.subscribeWith(communityDeleteSubscriber);
        addDisposable((Disposable) communityDeleteSubscriber);

    }

}
