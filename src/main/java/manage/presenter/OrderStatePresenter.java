package manage.presenter;

import android.app.Dialog;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.network.api.ApiClient;
import manage.view.OrderStateContract;
import manage.view.OrderStateView;
import h.a.f_2;

/**
 * Handles account info, withdrawal, bound card info and login password change for OrderStateView.
 */
public class OrderStatePresenter extends BaseStatePresenter<OrderStateView> implements OrderStateContract {
    public OrderStatePresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(OrderStateView view) {
        super.attachView(view);
        init();
    }

    /**
     * init has no body, so attaching starts no request.
     */
    public final void init() {

    }

    /**
     * ApplyObserver also calls this method after a successful withdrawal, to refresh the shown
     * state.
     */
    public void loadAccountInfo(){
        f_2 observable = retrofitHelper.getOrderState()
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        OrderStateObserver stateObserver = new OrderStateObserver(this,view);
        observable.b(stateObserver);
        addDisposable(stateObserver);
    }

    /**
     * dialog may be null. If it is given, ApplyObserver closes it when the request ends, on
     * success or error.
     */
    public void applyWithdraw(String payPass,String amount, Dialog dialog){
        // The loading state is shown before the request is sent.
        view.stateLoading();
        f_2 observable = retrofitHelper.withdrawMoney(payPass, amount)
                .a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());

        ApplyObserver applyObserver = new ApplyObserver(this,view,dialog);
        observable.b(applyObserver);
        addDisposable(applyObserver);
    }

    /**
     * apiResponseTransformer matches the BindCardInfo type that BindCardInfoObserver expects.
     */
    public void loadBindCard() {
        f_2 observable = retrofitHelper.getBindCardInfo()
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());

        BindCardInfoObserver bindCardInfoObserver = new BindCardInfoObserver(this, view);
        observable.b(bindCardInfoObserver);
        addDisposable(bindCardInfoObserver);
    }

    /**
     * The loading state is set first. Both passwords are passed on as given, with no local check.
     */
    public void changePassword(String oldPassword, String password) {
        view.stateLoading();
        f_2 observable =
                retrofitHelper.changeLoginPassword(oldPassword, password)
                        .a(Transformers.schedulers())
                        .a(Transformers.baseResponseTransformer());
        ChangePasswordObserver changePasswordObserver = new ChangePasswordObserver(this, view);
        observable.b(changePasswordObserver);
        addDisposable(changePasswordObserver);
    }

    /**
     * These five accessors all return the same view. The observers cast it to OrderStateView.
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
