/*
 * Sends circle and chat settings updates on behalf of a CallbackView. Each call first puts the
 * view into its loading state, then applies the scheduler transformer and the base-response
 * transformer. It subscribes a callback whose onResult code identifies the call: 1 for
 * renameCircle, 2 for updateChatSettings. Failures get only the base observer's handling, because
 * neither callback overrides onError.
 */
package app.interaction.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.CallbackPresenter;
import app.client.core.module.interaction.contract.CallbackView;
import app.network.api.ApiClient;
import app.common.cache.Transformers;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FriendPresenterImpl extends BaseStatePresenter<CallbackView> implements CallbackPresenter {

    public RealmDataStore realmHelper;

    // Lets the callbacks of this package reach the view held by the base presenter.
    public static StateView viewOf(FriendPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void attachView(CallbackView view) {
        super.attachView(view);
        showLoading();
    }

    public final void showLoading() {

    }

    @Inject
    public FriendPresenterImpl(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * Success goes through AddFriendCallback, so the view receives onResult(1).
     */
    public void renameCircle(int id, String circleName) {
        // Loading is shown before subscribing. Because view is dereferenced here, a view must
        // already be attached.
        view.stateLoading();
        Flowable shopListSubscriber = retrofitHelper.renameCircle(id, circleName)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        AddFriendCallback callback = new AddFriendCallback(this, view);
        shopListSubscriber.subscribeWith(callback);
        addDisposable((Disposable) callback);

    }

    /**
     * Sends the noDisturb, isStick and nick values for id in one request. Success goes through
     * DeleteFriendCallback and yields onResult(2), which differs from renameCircle's 1.
     */
    public void updateChatSettings(int id, int noDisturb, int isStick, String nick) {
        view.stateLoading();
        Flowable shopListSubscriber = retrofitHelper.updateChatSettings(id, noDisturb, isStick, nick)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        DeleteFriendCallback callback = new DeleteFriendCallback(this, view);
        shopListSubscriber.subscribeWith(callback);
        addDisposable((Disposable) callback);
    }


}
