/*
 * Serves an InviteView with three requests: saving privacy flags, loading invite info and
 * clearCache. Each method shows stateLoading, composes the shared Transformers, subscribes a
 * SettingsSaveObserver, InviteInfoObserver or ClearCacheObserver, and registers it through
 * addDisposable. Those observers report back to the view through viewOf.
 */
package app.mine.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.InvitePresenter;
import app.mine.view.InviteView;
import app.network.api.ApiClient;
import io.reactivex.Flowable;

public class SettingsPresenter extends BaseStatePresenter<InviteView> implements InvitePresenter {

    public RealmDataStore realmHelper;

    // Gives the observers of this presenter access to its view.
    public static InviteView viewOf(SettingsPresenter presenter) {
        return presenter.view;
    }


    public SettingsPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }


    @Override
    public void attachView(InviteView view) {
        super.attachView(view);
        init();
    }

    public final void init() {

    }

    /**
     * type is not sent with the request. SettingsSaveObserver carries it back, so the view
     * receives the same type from onResult on success or from onResultError on failure.
     */
    public void saveSettings(int type, int examine, int live, int isOpen) {
        view.stateLoading();
        Flowable observable = retrofitHelper.updatePrivacy(examine, live, isOpen)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        SettingsSaveObserver observer = new SettingsSaveObserver(this, view, type);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void loadInviteCode() {
        view.stateLoading();
        Flowable observable = retrofitHelper.getInviteInfo()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        InviteInfoObserver observer = new InviteInfoObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void clearCache() {
        view.stateLoading();
        // Composed with baseResponseTransformer, which matches the BaseResponse type of
        // ClearCacheObserver. A success reports code 9 through that observer.
        Flowable observable = retrofitHelper.loginOut()
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        ClearCacheObserver observer = new ClearCacheObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }
}
