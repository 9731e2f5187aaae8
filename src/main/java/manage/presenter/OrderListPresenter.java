/*
 * Loads the order list page by page, along with the search options for it. loadOrderList resets
 * pageNo to 1 and feeds showData. loadMoreOrderList advances pageNo and feeds showMoreData;
 * because pageNo also starts at 1, the first load-more asks for page 2 either way. Each list
 * request also sends the view's getActivityId, and loadSearchParams separately fills the view's
 * search options.
 */
package manage.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.network.api.ApiClient;
import manage.view.OrderListContract;
import manage.view.OrderListView;
import io.reactivex.Flowable;

public class OrderListPresenter extends BaseStatePresenter<OrderListView> implements OrderListContract {
    /**
     * Shared paging counter: set to 1 by loadOrderList, raised by loadMoreOrderList, and lowered
     * again when that request fails.
     */
    public int pageNo = 1;

    public OrderListPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(OrderListView view) {
        super.attachView(view);
        init();
    }

    public final void init() {

    }

    public void loadSearchParams(){
        Flowable observable = retrofitHelper.getSearchParams()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        SearchParamObserver searchParamObserver = new SearchParamObserver(this, view);
        observable.subscribeWith(searchParamObserver);
        addDisposable(searchParamObserver);
    }

    public void loadOrderList(String searchKey, String status) {
        // Resetting here means a later load-more continues from page 2 after a new search or
        // status filter.
        pageNo = 1;
        Flowable observable = retrofitHelper.listManagerOrders(searchKey, status, pageNo, view.getActivityId())
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        OrderListObserver orderListObserver = new OrderListObserver(this, view);
        observable.subscribeWith(orderListObserver);
        addDisposable(orderListObserver);
    }

    public void loadMoreOrderList(String searchKey, String status) {
        // The page is increased before the request and decreased again if it fails. For example,
        // after a fresh load (page 1), the first load-more asks for page 2.
        final int requestedPage = ++pageNo;
        Flowable observable = retrofitHelper.listManagerOrders(searchKey, status, pageNo, view.getActivityId())
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    // The rollback applies only if no other call moved pageNo meanwhile. For
                    // example, if page 3 was requested and loadOrderList reset pageNo to 1 before
                    // the error arrived, then 1 differs from 3 and pageNo stays at 1.
                    if (pageNo == requestedPage) {
                        pageNo--;
                    }
                });

        OrderListMoreObserver moreObserver = new OrderListMoreObserver(this, view);
        observable.subscribeWith(moreObserver);
        addDisposable(moreObserver);
    }

    public static StateView getMoreView(OrderListPresenter presenter) {
        return presenter.view;
    }

    public static StateView getRefreshView(OrderListPresenter presenter) {
        return presenter.view;
    }

    public static StateView getListView(OrderListPresenter presenter) {
        return presenter.view;
    }
}
