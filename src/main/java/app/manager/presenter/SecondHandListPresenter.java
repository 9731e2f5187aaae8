/*
 * Loads the paged second-hand list filtered by status, slot and time range. loadList restarts at
 * page 1 and feeds SecondHandListObserver. loadMoreList moves page forward, feeds
 * SecondHandMoreListObserver, and moves page back when that request fails. As a result, page holds
 * the last page asked for that has not failed.
 */
package app.manager.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.SecondHandListView;
import app.network.api.ApiClient;
import com.sk.pritavex.module.communityUser.model.ManagerSecondHandListBean;
import io.reactivex.Flowable;

public class SecondHandListPresenter extends BaseStatePresenter<SecondHandListView>
                        implements app.mvp.SecondHandListPresenter {
    public RealmDataStore realmHelper;

    public int page = 1;

    // Give the observers access to the protected view
    public static StateView viewForList(SecondHandListPresenter presenter) {
        return presenter.view;
    }

    public static StateView viewForMoreList(SecondHandListPresenter presenter) {
        return presenter.view;
    }

    public SecondHandListPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper){
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(SecondHandListView view) {
        super.attachView(view);
        onAttach();
    }

    public final void onAttach() {

    }

    public void loadList(int status, int slot, String startTime, String endTime) {
        // A fresh load starts over at page 1. Otherwise the counter only goes down when a
        // load-more request fails.
        page = 1;
        Flowable<ManagerSecondHandListBean> getSecondHandListObservable = retrofitHelper
                .listManagerSecondHand(status, slot, page, startTime, endTime)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        SecondHandListObserver secondHandListObserver = new SecondHandListObserver(this, view);
        getSecondHandListObservable.subscribeWith(secondHandListObserver);
        addDisposable(secondHandListObserver);
    }

    public void loadMoreList(int status, int slot, String startTime, String endTime){
        page += 1;
        // Captures the page this call asked for; the error handler compares against it, because
        // page may have moved on by the time the error arrives.
        final int requestedPage = page;
        // doOnError sits after the response transformer, so failures raised inside that
        // transformer also trigger the rollback.
        Flowable<ManagerSecondHandListBean> getSecondHandListObservable = retrofitHelper
                .listManagerSecondHand(status, slot, page, startTime, endTime)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(throwable -> {
                    // Rolls back only if no later call changed page. For example, page is 3, this
                    // call asks for 4 and fails, so page returns to 3 and the next call asks for 4
                    // again. If loadList had reset page to 1 meanwhile, 1 is not 4, and page stays
                    // at 1.
                    if (page == requestedPage) {
                        page = requestedPage - 1;
                    }
                });
        SecondHandMoreListObserver secondHandMoreListObserver = new SecondHandMoreListObserver(this, view);
        getSecondHandListObservable.subscribeWith(secondHandMoreListObserver);
        addDisposable(secondHandMoreListObserver);
    }
}
