/*
 * Serves one OrderStateView with four requests: the order state, a withdrawal, the bound-card
 * details and a login-password change. Each builds a Flowable through ApiClient, applies the
 * scheduler transformer and then an api- or base-response transformer. It then subscribes its own
 * observer and registers it through addDisposable. applyWithdraw and changePassword set the view's
 * loading state first; loadAccountInfo and loadBindCard don't. After a successful withdrawal,
 * ApplyObserver calls loadAccountInfo, so the shown state is refreshed without the view asking.
 */
package manage.presenter;

import android.app.Dialog;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.network.api.ApiClient;
import manage.view.OrderStateContract;
import manage.view.OrderStateView;
import io.reactivex.Flowable;

public class OrderStatePresenter extends BaseStatePresenter<OrderStateView> implements OrderStateContract {
    public OrderStatePresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(OrderStateView view) {
        super.attachView(view);
        init();
    }

    public final void init() {

    }

    public void loadAccountInfo(){
        Flowable observable = retrofitHelper.getOrderState()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        OrderStateObserver stateObserver = new OrderStateObserver(this,view);
        observable.subscribeWith(stateObserver);
        addDisposable(stateObserver);
    }

    /**
     * The dialog is handed to ApplyObserver, which dismisses it when a reply or an error arrives;
     * null is allowed.
     */
    public void applyWithdraw(String payPass,String amount, Dialog dialog){
        view.stateLoading();
        Flowable observable = retrofitHelper.withdrawMoney(payPass, amount)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        ApplyObserver applyObserver = new ApplyObserver(this,view,dialog);
        observable.subscribeWith(applyObserver);
        addDisposable(applyObserver);
    }

    public void loadBindCard() {
        Flowable observable = retrofitHelper.getBindCardInfo()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        BindCardInfoObserver bindCardInfoObserver = new BindCardInfoObserver(this, view);
        observable.subscribeWith(bindCardInfoObserver);
        addDisposable(bindCardInfoObserver);
    }

    public void changePassword(String oldPassword, String password) {
        view.stateLoading();
        Flowable observable =
                retrofitHelper.changeLoginPassword(oldPassword, password)
                        .compose(Transformers.schedulers())
                        .compose(Transformers.baseResponseTransformer());
        ChangePasswordObserver changePasswordObserver = new ChangePasswordObserver(this, view);
        observable.subscribeWith(changePasswordObserver);
        addDisposable(changePasswordObserver);
    }

    /**
     * All five accessors return the same view field. Observers cast the result to OrderStateView
     * for screen calls, while getToastView is used for the toast.
     */
    public static StateView getChangeView(OrderStatePresenter presenter) {
        return presenter.view;
    }

    public static StateView getBindBankView(OrderStatePresenter presenter) {
        return presenter.view;
    }

    public static StateView getApplyView(OrderStatePresenter presenter) {
        return presenter.view;
    }

    public static StateView getToastView(OrderStatePresenter presenter) {
        return presenter.view;
    }

    public static StateView getStateView(OrderStatePresenter presenter) {
        return presenter.view;
    }

}
