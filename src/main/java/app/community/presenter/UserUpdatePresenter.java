/*
 * Sends a nickname change for one publisher and reports the outcome to an UpdateView. updateUser
 * puts the view into its loading state, then calls setNickname with the id and the new name. It
 * subscribes an UpdateObserver, which calls updateSuccess for each result, and registers that
 * subscription through addDisposable.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.UpdatePresenter;
import app.mvp.UpdateView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class UserUpdatePresenter extends BaseStatePresenter<UpdateView>
        implements UpdatePresenter {

    public RealmDataStore realmHelper;

    public static StateView updateViewOf(UserUpdatePresenter presenter) {
        return presenter.view;
    }

    @Override public void attachView(UpdateView view) {
        super.attachView(view);
        setup();
    }

    public final void setup() {

    }

    public UserUpdatePresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    public void updateUser(int publisherId, String newName) {
        // Reads the view field, so updateUser must be called after attachView.
        view.stateLoading();
        Flowable observable = retrofitHelper.setNickname(publisherId, newName)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        UpdateObserver observer = new UpdateObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }
}
