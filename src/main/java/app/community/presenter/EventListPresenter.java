/*
 * Starts the event, prize and paged list requests for an EventListView. Each request is built the
 * same way: an ApiClient call, then the schedulers transformer, then the API response transformer,
 * subscribed with its own subscriber that is registered through addDisposable. The first-page
 * loaders and loadDraw set the shared page to 1. Each load-more method raises page before its
 * request and lowers it again on failure, so the page a load-more asks for depends on the last
 * reset. Results come back through subscribers that fetch the view with the getView methods.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.EventListView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class EventListPresenter extends BaseStatePresenter<EventListView> implements
        app.mvp.EventListPresenter {

    public RealmDataStore realmHelper;
    /**
     * One page counter is shared by all three paging flows. Mixing flows, for example loadEvents
     * followed by loadMoreEventsByCategory, continues from the same number rather than a separate
     * one per list.
     */
    public int page = 1;

    public EventListPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(EventListView view) {
        super.attachView(view);
        setup();
    }

    /**
     * Has no body, so attaching the view does nothing beyond the base class attach.
     */
    public final void setup() {
    }

    /**
     * All seven getView methods return the same attached view field, typed as StateView, and the
     * subscribers cast it back to EventListView.
     */
    public StateView getViewInit() {
        return view;
    }

    public StateView getViewFirst() {
        return view;
    }

    public StateView getViewCategory() {
        return view;
    }

    public StateView getViewList() {
        return view;
    }

    public StateView getViewMoreCategory() {
        return view;
    }

    public StateView getViewMore() {
        return view;
    }

    public StateView getViewNext() {
        return view;
    }

    /**
     * listManagerEventsByType takes cateId before status, the reverse of this method's parameter order.
     */
    public void loadEventsByCategory(String name, int status, int cateId, int activityType, String start, String end) {
        page = 1;
        Flowable observable = retrofitHelper.listManagerEventsByType(name, cateId, status, page, activityType, start, end)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ManagerEventObserver subscriber = new ManagerEventObserver(this, view);
        // subscribeWith returns its argument, so the object that receives the results is the same
        // one registered through addDisposable.
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }

    public void loadEvents(String name, int cateId, String start, String end) {
        page = 1;
        Flowable observable = retrofitHelper.listManagerEvents(name, cateId, page, start, end)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // The first page of listManagerEvents goes to ManagerEventMoreObserver, and loadMoreEvents
        // continues from the page set here.
        ManagerEventMoreObserver observer = new ManagerEventMoreObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    /**
     * Also resets the shared page, although getPrizeList takes no page. The next load-more call
     * then requests page 2.
     */
    public void loadDraw(int activityId, int prizeId) {
        page = 1;
        Flowable observable = retrofitHelper.getPrizeList(activityId, prizeId)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ZhongJiangObserver observer = new ZhongJiangObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    public void loadEventList(String name, int cateId, String start, String end) {
        page = 1;
        // listManagerEventsB serves both this first page and loadNextEvents, which continues from
        // the page set here.
        Flowable observable = retrofitHelper.listManagerEventsB(name, cateId, page, start, end)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        EventListSubscriber subscriber = new EventListSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }


    /**
     * page goes up before the request and back down if it fails. Example:
     * loadEventsByCategory followed by two successful calls here leaves page at 3.
     */
    public void loadMoreEventsByCategory(String name, int status, int cateId, int activityType, String start, String end) {
        final int requestedPage = ++page;
        // doOnError sits after both transformers, so errors raised by the response transformer
        // also roll the page back, not only errors from the ApiClient call.
        Flowable observable = retrofitHelper.listManagerEventsByType(name, cateId, status, page, activityType, start, end)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    // The check skips the rollback when page moved after this request started. For
                    // example, if loadEventsByCategory reset page to 1 before the error arrived,
                    // page stays 1 instead of dropping to 0.
                    if (page == requestedPage) {
                        page--;
                    }
                });
        CategoryEventMoreSubscriber subscriber = new CategoryEventMoreSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }

    public void loadMoreEvents(String name, int cateId, String start, String end) {
        // Uses the same rollback scheme to page the listManagerEvents results that loadEvents
        // started. After loadEvents and one failed call here, page returns to 1.
        final int requestedPage = ++page;
        Flowable observable = retrofitHelper.listManagerEvents(name, cateId, page, start, end)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    if (page == requestedPage) {
                        page--;
                    }
                });
        EventMoreSubscriber subscriber = new EventMoreSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }

    public void loadNextEvents(String name, int cateId, String start, String end) {
        // Pages the listManagerEventsB results begun by loadEventList. A success goes to
        // EventNextPageSubscriber, and a failure that arrives while page still equals
        // requestedPage lowers page by one.
        final int requestedPage = ++page;
        Flowable observable = retrofitHelper.listManagerEventsB(name, cateId, page, start, end)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    if (page == requestedPage) {
                        page--;
                    }
                });
        EventNextPageSubscriber subscriber = new EventNextPageSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }
}
