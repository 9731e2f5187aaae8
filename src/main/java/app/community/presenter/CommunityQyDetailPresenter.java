/*
 * Drives a detail screen for one Qy item chosen by id. loadDetail shows the loading state and
 * fetches the detail, and deleteCommunityQy sends a removeFromList request. Each request is a raw
 * Flowable passed through the shared scheduler and response transformers. It is subscribed with
 * its own observer that reports back to the view and is registered through addDisposable. Both
 * calls read the view field, so they belong after attachView.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.QyDetailPresenter;
import app.mvp.QyDetailView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class CommunityQyDetailPresenter extends BaseStatePresenter<QyDetailView>
        implements QyDetailPresenter {

    public RealmDataStore realmHelper;

    /**
     * Static accessors let the observers in this package reach the attached view; both return the
     * same field, typed as StateView.
     */
    public static StateView qyDetailViewOf(CommunityQyDetailPresenter presenter) {
        return presenter.view;
    }

    public static StateView qyDeleteViewOf(CommunityQyDetailPresenter presenter) {
        return presenter.view;
    }

    @Override public void attachView(QyDetailView view) {
        super.attachView(view);
        setup();
    }

    public final void setup() {

    }

    public CommunityQyDetailPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    public void loadDetail(int id) {
        view.stateLoading();
        Flowable observable = retrofitHelper.getCommunityQyDetail(
                id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        CommunityQyDetailObserver observer = new CommunityQyDetailObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void deleteCommunityQy(int id) {
        // Delete shows no loading state. The base response transformer is used because the
        // observer expects a plain BaseResponse, not an unwrapped bean.
        Flowable observable = retrofitHelper.removeFromList(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        CommunityQyDeleteObserver observer = new CommunityQyDeleteObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }
}
