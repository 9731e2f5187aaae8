/*
 * Base presenter for plain StateView screens, with the same lifecycle as the list version. The
 * ApiClient comes in through the constructor, and Rx and RxBus subscriptions collect in a
 * CompositeDisposable made on first add. attachView sets the view; detachView drops the view
 * reference and then clears every subscription gathered since, so no callback keeps working
 * against a detached view.
 */
package app.base;

import app.common.cache.RxBus;
import app.network.api.ApiClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 封装网络处理返回对象
 */

public class BaseStatePresenter<V extends StateView> implements Presenter<V> {

    /**
     * view
     */
    public V view;

    /**
     * 生命周期
     */
    public CompositeDisposable disposables;

    /**
     * api
     */
    public ApiClient retrofitHelper;

    public BaseStatePresenter(ApiClient retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * Uses clear rather than dispose, so the same container accepts new subscriptions later; it
     * does nothing if nothing was ever added.
     */
    public void unsubscribe() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void addDisposable(Disposable subscription) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(subscription);
    }

    public <U> void subscribeEvent(Class<U> eventType, Consumer<U> act) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // Event subscriptions share the container, so a detach ends them too.
        disposables.add(RxBus.getInstance().subscribe(eventType, act));
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        unsubscribe();
    }
}
