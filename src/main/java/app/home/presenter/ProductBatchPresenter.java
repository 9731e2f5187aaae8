/*
 * Sends batches of item ids to the server and reports each outcome on a SetSuccessView. The three
 * request methods share one shape: build the ApiClient call, apply the Transformers schedulers and
 * baseResponseTransformer, subscribe a matching observer and register it with addDisposable. Each
 * observer calls setSuccess with the response message. Each one reaches the view through a
 * different static getter, but all three getters return the same field.
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.home.contract.SetSuccessBinder;
import app.home.contract.SetSuccessView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class ProductBatchPresenter extends BaseStatePresenter<SetSuccessView> implements SetSuccessBinder {
    // Accessors that give the observers the attached view
    public static StateView getSuccessView(ProductBatchPresenter presenter) {
        return presenter.view;
    }

    /**
     * Returns the same view as getSuccessView; BatchRemoveObserver uses it.
     */
    public static StateView getFailView(ProductBatchPresenter presenter) {
        return presenter.view;
    }

    public static StateView getDeleteView(ProductBatchPresenter presenter) {
        return presenter.view;
    }

    public ProductBatchPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(SetSuccessView v) {
        super.attachView(v);
        initData();
    }

    public final void initData() {
    }

    /**
     * The ids array goes to submitIndexMenus as given, with no local check for null or empty
     * input.
     */
    public void batchDelete(Integer[] ids) {
        Flowable observable = retrofitHelper.submitIndexMenus(ids)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        BatchDeleteObserver observer = new BatchDeleteObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void batchRemove(Integer[] ids) {
        Flowable observable = retrofitHelper.submitFindMenus(ids)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        BatchRemoveObserver observer = new BatchRemoveObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Besides the ids, saveMenuId is passed through to saveMenuSelection unchanged.
     */
    public void batchMove(Integer[] ids, int saveMenuId) {
        Flowable observable = retrofitHelper.saveMenuSelection(ids, saveMenuId)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        BatchMoveObserver observer = new BatchMoveObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

}
