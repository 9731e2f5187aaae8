/*
 * Base presenter for views that implement ListStateView. It holds the attached view, the ApiClient
 * given at construction, and a CompositeDisposable created on first use that gathers Rx
 * subscriptions and RxBus event subscriptions. attachView stores the view, and detachView nulls it
 * and then clears the disposables, so everything added between the two calls ends with the view.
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

public class BasePresenter<V extends ListStateView> implements Presenter<V> {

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

    public BasePresenter(ApiClient retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * clear() disposes the held subscriptions but leaves the container usable, so addDisposable
     * and subscribeEvent still work after a detach and a later attach.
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
        // The RxBus subscription is kept here so that detachView also stops event delivery.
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
