/*
 * Drives card binding through two requests, bindCard and sendSms. Each builds a Flowable through
 * ApiClient, applies the scheduler and base-response transformers, subscribes a matching observer
 * and registers it through addDisposable. Both observers read the view back through the static
 * accessors when their reply arrives.
 */
package manage.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.network.api.ApiClient;
import manage.view.BindCardContract;
import manage.view.BindCardView;
import io.reactivex.Flowable;

public class BindCardPresenter extends BaseStatePresenter<BindCardView> implements BindCardContract {
    public BindCardPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(BindCardView view) {
        super.attachView(view);
        // init has an empty body, so attaching runs only the base attachView step.
        init();
    }

    public final void init() {

    }

    public void bindCard(String username,
                         String bankname,
                         String cardCode,
                         String payPass,
                         String code) {
        // The argument order differs from this method's parameters: cardCode goes first, then
        // username and bankname.
        Flowable observable = retrofitHelper.bindBankCard(cardCode,
                username, bankname, payPass, code)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        BindCardObserver bindCardObserver = new BindCardObserver(this, view);
        observable.subscribeWith(bindCardObserver);

        addDisposable(bindCardObserver);
    }

    public void sendSms(String phone){
        Flowable observable = retrofitHelper.sendCodeB(phone)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        SendSmsObserver observer = new SendSmsObserver(this, view);
        observable.subscribeWith(observer);

        addDisposable(observer);

    }

    /**
     * getBindView, getSmsView and getErrorView all return the same view field; observers cast it
     * to BindCardView only where they need its own methods.
     */
    public static StateView getBindView(BindCardPresenter presenter) {
        return presenter.view;
    }

    public static StateView getSmsView(BindCardPresenter presenter) {
        return presenter.view;
    }

    public static StateView getErrorView(BindCardPresenter presenter) {
        return presenter.view;
    }
}
