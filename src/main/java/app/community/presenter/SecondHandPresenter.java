/*
 * Drives a SecondHandDetailView. It loads one item's detail and runs three actions on an id:
 * delete, pass and forbid. The detail load uses apiResponseTransformer; the actions use
 * baseResponseTransformer and send the server message to deleteSuccess, passSuccess and
 * forbiddenSuccess. Each request is handed to its own subscriber, which is registered with
 * addDisposable.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.SecondHandDetailPresenter;
import app.mvp.SecondHandDetailView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class SecondHandPresenter extends BaseStatePresenter<SecondHandDetailView> implements SecondHandDetailPresenter {
    public RealmDataStore realmHelper;

    // Give the subscribers of this package access to the attached view.
    public static StateView getView(SecondHandPresenter presenter) {
        return presenter.view;
    }

    public SecondHandPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(SecondHandDetailView mvpView) {
        super.attachView(mvpView);
        initData();
    }

    public final void initData() {

    }

    public void loadSecondHandDetail(int id) {

        // getManagerSecondHandDetail returns data, so it passes through apiResponseTransformer.
        // SecondHandDetailSubscriber then hands the bean to showContent.
        Flowable request = retrofitHelper.getManagerSecondHandDetail(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        SecondHandDetailSubscriber subscriber = new SecondHandDetailSubscriber(this, view);
        request.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void deleteSecondHand(int id) {

        // Deletion goes through deleteManagerGoods, and the outcome reaches deleteSuccess.
        Flowable request = retrofitHelper.deleteManagerGoods(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        SecondHandDeleteSubscriber subscriber = new SecondHandDeleteSubscriber(this, view);
        request.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void passSecondHand(int id) {

        // openById performs the pass action. Its outcome reaches passSuccess through
        // SecondHandPassSubscriber.
        Flowable request = retrofitHelper.openById(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        SecondHandPassSubscriber subscriber = new SecondHandPassSubscriber(this, view);
        request.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void forbidSecondHand(int id) {

        // finishById performs the forbid action. Its outcome reaches forbiddenSuccess through
        // SecondHandForbidSubscriber.
        Flowable request = retrofitHelper.finishById(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        SecondHandForbidSubscriber subscriber = new SecondHandForbidSubscriber(this, view);
        request.subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
