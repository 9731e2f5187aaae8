/*
 * Drives the mine/home screen. On attach it subscribes to CommunityChangedEvent and reloads the
 * user's communities when a type 1 event arrives while the device is online. Each load method
 * builds a request from ApiClient and composes Transformers.schedulers() with a response
 * transformer. It then subscribes a dedicated observer that holds this presenter and its view, and
 * registers that observer through addDisposable. Observers reach the view back through the static
 * getters, and every one of those getters returns the same view field.
 */
package app.home.presenter;

import com.blankj.utilcode.util.NetworkUtils;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.network.api.ApiClient;
import app.event.CommunityChangedEvent;
import app.home.contract.CommunityHomeBinder;
import app.home.contract.CommunityHomeView;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;


public class MinePresenter extends BaseStatePresenter<CommunityHomeView>
        implements CommunityHomeBinder {
    public RealmDataStore realmHelper;

    /**
     * All five static getters return the same view as a StateView, so observers cast it to
     * CommunityHomeView and share one view instance.
     */
    public static StateView getMineInfoView(MinePresenter presenter) {
        return presenter.view;
    }

    public static StateView getUserDetailView(MinePresenter presenter) {
        return presenter.view;
    }

    public static StateView getUserDetailResultView(MinePresenter presenter) {
        return presenter.view;
    }

    public static StateView getUnreadCountView(MinePresenter presenter) {
        return presenter.view;
    }

    public static StateView getQrCodeView(MinePresenter presenter) {
        return presenter.view;
    }

    /**
     * The instance getters likewise all return that same view, already typed as CommunityHomeView.
     */
    public CommunityHomeView getMineView() {
        return view;
    }

    public CommunityHomeView getLoadingView() {
        return view;
    }

    public CommunityHomeView getMainView() {
        return view;
    }

    public CommunityHomeView getStateView() {
        return view;
    }

    @Override
    public void attachView(CommunityHomeView view) {
        super.attachView(view);
        // Runs on every attachView call, after the base attach, so each attach registers the
        // CommunityChangedEvent handler.
        registerEventListener();
    }

    public final void registerEventListener() {
        subscribeEvent(CommunityChangedEvent.class, event -> {
            int type = event.getType();
            // Reloads only for events of type 1, and only when NetworkUtils.isConnected() returns true. Any
            // other event is ignored.
            if (type == 1 && NetworkUtils.isConnected()) {
                loadMineInfo();
            }
        });
    }

    public MinePresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    public void loadMineInfo() {
        // Requests listUserCommunities and hands the result to UserCommunitySubscriber. Unlike
        // loadUserDetail, it does not put the view into a loading state first.
        Flowable observable = retrofitHelper.
                listUserCommunities()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        UserCommunitySubscriber subscriber = new UserCommunitySubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }

    /**
     * Puts the view into its loading state, then sends setUserCommunity for this id. The id is
     * also passed to MainSuccessSubscriber. This call uses baseResponseTransformer, unlike the
     * other loads here.
     */
    public void loadUserDetail(int id) {
        view.stateLoading();
        Flowable observable = retrofitHelper.setUserCommunity(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        MainSuccessSubscriber subscriber = new MainSuccessSubscriber(this, view, id);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }

    public void loadProvinces() {
        // Requests getUnreadCount and passes the result to HomePageSubscriber.
        Flowable observable = retrofitHelper.getUnreadCount()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        HomePageSubscriber subscriber = new HomePageSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }

    public void loadQrCode(String no, String type, String sign) {
        // no, type and sign go to getQrId unchanged. QrCodeObserver then hands the resulting QrId
        // to the view's setQrCodeResult.
        Flowable observable = retrofitHelper.getQrId(no, type, sign)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        QrCodeObserver subscriber = new QrCodeObserver(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }
}
