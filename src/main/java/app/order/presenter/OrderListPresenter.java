/*
 * Presenter for the order list screen. Each public method starts one ApiClient call, runs it
 * through the shared scheduler and response transformers, subscribes a matching observer built
 * with the attached view, and registers that observer through addDisposable. pageNumber is the
 * only paging state: refresh resets it to 1 and load-more advances it, so refreshOrderList must
 * run before loadMoreOrderList for paging to begin at the first page. The view must be attached
 * before any request, since several methods call view.stateLoading directly.
 */
package app.order.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.network.api.ApiClient;
import app.order.view.OrderListContract;
import app.order.view.OrderListView;

import io.reactivex.Flowable;

public class OrderListPresenter extends BaseStatePresenter<OrderListView> implements OrderListContract {

    /**
     * Page number of the most recent list request, starting at 1; read and changed by both refresh
     * and load-more.
     */
    public int pageNumber = 1;
    public RealmDataStore realm;

    // Accessors used by the subscribers of this presenter
    public OrderListView getView() {
        return view;
    }

    /**
     * This and the getters below all return the same view field as getView; each observer reaches
     * the view through one of them.
     */
    public OrderListView getOwnerView() {
        return view;
    }

    public OrderListView getHostView() {
        return view;
    }

    public OrderListView getSourceView() {
        return view;
    }

    public OrderListView getTargetView() {
        return view;
    }

    public OrderListView getActiveView() {
        return view;
    }

    public OrderListPresenter(ApiClient retrofitHelper, RealmDataStore realmPresenter) {
        super(retrofitHelper);
        this.realm = realmPresenter;
    }

    @Override
    public void attachView(OrderListView view) {
        super.attachView(view);
        onViewAttached();
    }

    public final void onViewAttached() {
    }

    public void refreshOrderList(int type) {
        // Back to the first page so a later loadMoreOrderList continues from page 2.
        pageNumber = 1;
        Flowable observable = retrofitHelper.listOrdersByType(OrderListPresenter.this.pageNumber, type)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        OrderListSubscriber subscriber = new OrderListSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void loadMoreOrderList(int type) {
        // Increments before the request, so from page 1 this asks for page 2; requestedPage keeps
        // that number for the error handler.
        final int requestedPage = ++pageNumber;
        Flowable observable = retrofitHelper.listOrdersByType(OrderListPresenter.this.pageNumber, type)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    // Rolls back only if the counter still holds this request's page: a failed
                    // load of page 2 drops it to 1 so the next load-more retries page 2, while a
                    // refresh in between that reset it to 1 is left alone.
                    if (pageNumber == requestedPage) {
                        pageNumber--;
                    }
                });
        OrderListMoreSubscriber subscriber = new OrderListMoreSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void cancelOrder(int position, String out_trade_no) {
        // Unlike the two list loads, cancel, delete and detail requests switch the view to its
        // loading state before the call.
        view.stateLoading();
        Flowable observable = retrofitHelper.cancelOrder(out_trade_no)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        OrderCancelSubscriber subscriber = new OrderCancelSubscriber(this, view, position);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Same flow as cancelOrder but with cancelVoteOrder. The position is carried through to the
     * view unchanged.
     */
    public void deleteOrder(int position, String out_trade_no) {
        view.stateLoading();
        Flowable observable = retrofitHelper.cancelVoteOrder(out_trade_no)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // The result goes to the view's cancleSuccess, the same callback cancelOrder's observer
        // uses, along with this position.
        OrderDeleteSubscriber subscriber = new OrderDeleteSubscriber(this, view, position);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Fetches processed data without a loading state; the result reaches the view's getProcessed.
     */
    public void loadProcessed() {
        Flowable observable = retrofitHelper.getProcessedVoteOrder()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ProcessedSubscriber subscriber = new ProcessedSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void loadOrderDetail(String out_trade_no) {
        view.stateLoading();
        Flowable observable = retrofitHelper.getOrderDetail(out_trade_no)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        OrderDetailSubscriber subscriber = new OrderDetailSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

}
