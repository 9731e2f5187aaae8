/*
 * Requests invitation pages for an InvitationView, reading the start time, end time and status
 * filters from the view each time a request is built. loadInvitations resets page to 1 and sends
 * the first page to InvitationListSubscriber. loadMoreInvitations advances page and sends its
 * results to InvitationMoreSubscriber. Both requests pass through the schedulers and API response
 * transformers and are registered with addDisposable.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.InvitationView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class InvitationPresenter extends BaseStatePresenter<InvitationView> implements
        app.mvp.InvitationPresenter {

    /**
     * Shared by both load methods and the only paging state here, since the filters are reread
     * from the view.
     */
    public int page = 1;
    public RealmDataStore realmHelper;

    public InvitationPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(InvitationView view) {
        super.attachView(view);
        setup();
    }

    public final void setup() {
    }

    public StateView getViewList(){
        return view;
    }

    public StateView getViewMore() {
        return view;
    }

    public void loadInvitations() {
        page = 1;
        // Filters are read at call time. If they change in the view and loadMoreInvitations is
        // then called, it continues the old page count under the new filters; only loadInvitations
        // restarts at page 1.
        Flowable observable = retrofitHelper.listInvitations(page, view.getStartTime(), view.getEndTime(), view.getStatus())
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        InvitationListSubscriber subscriber = new InvitationListSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }

    public void loadMoreInvitations() {
        // Incremented before the request and stepped back if it fails. After loadInvitations
        // and two successful calls here, page is 3.
        final int requestedPage = ++page;
        Flowable observable = retrofitHelper.listInvitations(page, view.getStartTime(), view.getEndTime(), view.getStatus())
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    // If loadInvitations reset page to 1 while this request was pending, the check
                    // leaves that 1 in place.
                    if (page == requestedPage) {
                        page--;
                    }
                });
        InvitationMoreSubscriber subscriber = new InvitationMoreSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }



}
