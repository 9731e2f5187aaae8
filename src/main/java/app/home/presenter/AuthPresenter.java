/*
 * Loads two kinds of ApplyInfo through ApiClient. Each load method builds a Flowable with the
 * schedulers and API-response transformers and subscribes a dedicated subscriber, which writes
 * into the attached ApplyInfoView. The subscriber is then registered with addDisposable so the
 * base presenter owns its lifetime.
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.home.contract.ApplyInfoBinder;
import app.home.contract.ApplyInfoView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

/**
 * AuthPresenter
 * 处理认证相关的业务逻辑
 */
public class AuthPresenter extends BaseStatePresenter<ApplyInfoView> implements ApplyInfoBinder {

    public AuthPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(ApplyInfoView view) {
        super.attachView(view);
        // init has an empty body, so attaching does only the base class work.
        init();
    }

    public final void init() {
        // 初始化
    }

    public void loadApplyInfo() {
        Flowable Observable_zip = retrofitHelper.getApplyInfo()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ApplySubscriber subscriber = new ApplySubscriber(this, view);
        Observable_zip.subscribeWith(subscriber);
        // Both subscribers read presenter.view when data arrives, so a view must still be attached
        // at that point.
        addDisposable(subscriber);
    }

    public void loadAuthInfo() {
        Flowable New_Observable = retrofitHelper.getApplyInfoB()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        AuthInfoSubscriber subscriber = new AuthInfoSubscriber(this, view);
        New_Observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
