/*
 * Loads the sign-in record for one task id into a SignInView. loadTask shows stateLoading,
 * requests getSignInRecord, composes the shared Transformers and subscribes a QianDaoObserver
 * bound to this presenter and the view. It then registers that observer through addDisposable.
 */
package app.mine.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.SignInPresenter;
import app.mine.view.SignInView;
import app.network.api.ApiClient;
import io.reactivex.Flowable;

public class TaskDetailPresenter extends BaseStatePresenter<SignInView> implements SignInPresenter {

    public RealmDataStore realmHelper;

    // Gives the observers of this presenter access to its view.
    public static SignInView viewOf(TaskDetailPresenter presenter) {
        return presenter.view;
    }


    public TaskDetailPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;

    }

    @Override
    public void attachView(SignInView view) {
        super.attachView(view);
        init();
    }

    /**
     * Called from attachView after super.attachView returns; it has no body.
     */
    public final void init() {

    }

    /**
     * attachView must run first, because view is dereferenced here and passed to the observer.
     */
    public void loadTask(int taskId) {
        view.stateLoading();
        Flowable observable = retrofitHelper.getSignInRecord(taskId)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        QianDaoObserver observer = new QianDaoObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

}
