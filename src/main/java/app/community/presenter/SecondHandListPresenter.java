/*
 * Pages through the manager's second-hand list with status, type and date filters. loadFirstPage
 * resets the shared page counter to 1, and its result goes to SecondHandListSubscriber.
 * loadNextPage advances the counter, and its result goes to SecondHandMoreObserver for
 * showMoreContent. The presenter does not store the filters, so callers must pass the same ones on
 * each call.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerSecondHandListBean;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.SecondHandListView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class SecondHandListPresenter extends BaseStatePresenter<SecondHandListView> implements app.mvp.SecondHandListPresenter {
    public RealmDataStore realmHelper;
    /**
     * The last page requested; it starts at 1 and is shared by both loads.
     */
    public int page = 1;

    public SecondHandListPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * Gives the observers of this package the attached view.
     */
    public SecondHandListView attachedView() {
        return view;
    }

    @Override
    public void attachView(SecondHandListView view) {
        super.attachView(view);
        afterAttach();
    }

    public final void afterAttach() {
        
    }

    public void loadFirstPage(int status, int type, String startDate, String endDate) {
       // Resetting first means the next loadNextPage asks for page 2.
       page = 1;
        Flowable<ManagerSecondHandListBean> observable = retrofitHelper.listManagerSecondHand(status, type,page,startDate, endDate)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        SecondHandListSubscriber subscriber = new SecondHandListSubscriber(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void loadNextPage(int status, int type, String startDate, String endDate) {
        // The count is raised before the request and lowered again on error, so the call after a
        // failed page asks for that page again.
        final int requestedPage = ++page;
        Flowable<ManagerSecondHandListBean> observable = retrofitHelper.listManagerSecondHand(status, type,page,startDate, endDate)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    // Rolls back only if no other load has moved the counter. From page 3, a
                    // failed request for 4 brings it back to 3. If loadFirstPage has reset it to 1
                    // in the meantime, nothing changes.
                    if (page == requestedPage) {
                        page--;
                    }
                });
        SecondHandMoreObserver subscriber = new SecondHandMoreObserver(this,view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
