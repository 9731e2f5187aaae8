/*
 * resetPage and nextPage only set pageNo and then share loadPage. loadPage requests that page and
 * undoes its own step if the request fails. addMembers is separate: it sends a batch of ids and
 * reports through AddMemberSubscriber. Every request is registered with addDisposable.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.AddPresenter;
import app.mvp.AddView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

/**
 * Lists the community's members not yet in a circle, page by page, and adds them to it, for an
 * AddView.
 */
public class CircleMemberPresenter extends BaseStatePresenter<AddView> implements AddPresenter {
    public RealmDataStore realmHelper;

    /**
     * The page last requested by loadPage. It can fall to 0 if the first page fails.
     */
    public int pageNo = 1;

    // Gives the subscribers of this package access to the attached view.
    public static StateView getView(CircleMemberPresenter presenter) {
        return presenter.view;
    }

    public CircleMemberPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(AddView mvpView) {
        super.attachView(mvpView);
        initData();
    }

    public final void initData() {

    }

    public void resetPage(int id) {
        pageNo = 1;
        // With pageNo at 1, a failure here sets pageNo to 0, so the next nextPage call asks for
        // page 1 again.
        loadPage(id);
    }

    public void nextPage(int id) {
        // nextPage has no upper limit; the rollback in loadPage is the only thing that moves
        // pageNo back.
        pageNo++;
        loadPage(id);
    }

    // The community's members not yet in circle id, page pageNo.
    public final void loadPage(int id) {
        // Captured before the request so the error handler can tell whether pageNo has changed
        // since this call.
        final int requestedPage = pageNo;
        Flowable request = retrofitHelper.listCommunityCircleMembers(id, pageNo)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    // Steps back only when pageNo still matches this request. For example,
                    // nextPage moves 2 to 3 and a failure returns it to 2, but a resetPage made
                    // during the request keeps 1.
                    if (pageNo == requestedPage) {
                        pageNo--;
                    }
                });
        // The subscriber receives the page number as it stood when the request was built, and that
        // value stays fixed even if pageNo changes later.
        CircleOutsidersSubscriber subscriber = new CircleOutsidersSubscriber(this, view, pageNo);
        request.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void addMembers(int circleId, Integer[] ids, int position) {

        // All ids go in one request. position is not sent to the server; AddMemberSubscriber holds
        // it and passes it back with the result.
        Flowable request = retrofitHelper.addCircleMembers(circleId,ids)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        AddMemberSubscriber subscriber = new AddMemberSubscriber(this, view,position);
        request.subscribeWith(subscriber);
        addDisposable(subscriber);

    }
}
