/*
 * Loads one order's detail and changes its status. getOrderDetail puts the view into its loading
 * state before requesting, while updateOrderStatus does not. Each request is scheduled through
 * Transformers, subscribed with its own observer and registered through addDisposable. The detail
 * request uses apiResponseTransformer and feeds an observer typed on MOrderDetailBean; the status
 * update uses baseResponseTransformer and an observer typed on BaseResponse.
 */
package manage.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.network.api.ApiClient;
import manage.view.OrderDetailContract;
import manage.view.OrderDetailView;
import io.reactivex.Flowable;

public class OrderDetailPresenter extends BaseStatePresenter<OrderDetailView> implements OrderDetailContract {
    public OrderDetailPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(OrderDetailView view) {
        super.attachView(view);
        init();
    }

    public final void init() {

    }

    public void getOrderDetail(String orderId) {
        view.stateLoading();
        Flowable observable = retrofitHelper.getOrderDetailE(orderId)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        OrderDetailObserver detailObserver = new OrderDetailObserver(this, view);
        observable.subscribeWith(detailObserver);
        addDisposable(detailObserver);
    }

    /**
     * type is handed to ApiClient unchanged; no value is checked here.
     */
    public void updateOrderStatus(String orderId, int type){
        Flowable observable = retrofitHelper.updateOrderStatus(orderId,type)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        UpdateOrderObserver observer = new UpdateOrderObserver(this,view);
        observable.subscribeWith(observer);

        addDisposable(observer);

    }

    public static StateView getUpdateView(OrderDetailPresenter presenter) {
        return presenter.view;
    }

    public static StateView getDetailView(OrderDetailPresenter presenter) {
        return presenter.view;
    }
}
