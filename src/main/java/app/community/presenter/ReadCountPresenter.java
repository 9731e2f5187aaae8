/*
 * Fetches a read count by type for a ReadCountView, taking the type either directly or from a
 * parameter map. The result goes to ReadCountSubscriber. The class extends BasePresenter, not
 * BaseStatePresenter, and getView returns the view as a ListStateView.
 */
package app.community.presenter;

import java.util.Map;

import app.base.BasePresenter;
import app.base.ListStateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.ReadCountView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class ReadCountPresenter extends BasePresenter<ReadCountView> implements app.mvp.ReadCountPresenter {

    public RealmDataStore realmHelper;

    // Gives the subscribers of this package access to the attached view.
    public static ListStateView getView(ReadCountPresenter presenter) {
        // ReadCountSubscriber casts the returned value back to ReadCountView.
        return presenter.view;
    }

    public ReadCountPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(ReadCountView mvpView) {
        super.attachView(mvpView);
        initData();
    }

    @Override
    public void loadWithParams(Map<String, Object> map) {
        // The map must hold an Integer under "type". A missing key makes the unboxing throw
        // NullPointerException, and any other value type throws ClassCastException.
        int type = (int) map.get("type");

        loadReadCount(type);
    }

    @Override
    public void loadPage(int page) {

    }

    public final void initData() {

    }

    public void loadReadCount(int type) {

        // type goes straight to getReadCount. The data passes through apiResponseTransformer
        // before it reaches ReadCountSubscriber.
        Flowable request = retrofitHelper.getReadCount(type)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ReadCountSubscriber subscriber = new ReadCountSubscriber(this, view);
        request.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

}
