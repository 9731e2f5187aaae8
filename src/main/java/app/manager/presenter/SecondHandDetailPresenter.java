/*
 * Loads one second-hand item's detail by id and hands it to SecondHandDetailObserver, which shows
 * it in the view. The request is composed with the shared transformers, and the observer is passed
 * to addDisposable; no loading state is set first.
 */
package app.manager.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.SecondHandDetailView;
import app.network.api.ApiClient;
import com.sk.pritavex.module.communityUser.model.ManagerSecondHandDetailBean;
import io.reactivex.Flowable;

/**
 * The interface is written fully qualified because it has the same simple name as this class.
 */
public class SecondHandDetailPresenter extends BaseStatePresenter<SecondHandDetailView>
                    implements app.mvp.SecondHandDetailPresenter {
    public RealmDataStore realmHelper;

    // Gives the observer access to the protected view
    public static StateView viewForDetail(SecondHandDetailPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void attachView(SecondHandDetailView view) {
        super.attachView(view);
        onAttach();
    }

    public final void onAttach() {

    }

    public SecondHandDetailPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper){
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * Each call issues a new request. An earlier request still in flight is not cancelled here, so
     * both may reach the view.
     */
    public void loadDetail(int id){
        Flowable<ManagerSecondHandDetailBean> getSecondHandListObservable = retrofitHelper
                                .getManagerSecondHandDetail(id)
                                .compose(Transformers.schedulers())
                                .compose(Transformers.apiResponseTransformer());
        SecondHandDetailObserver secondHandDetailObserver = new SecondHandDetailObserver(this, view);
        getSecondHandListObservable.subscribeWith(secondHandDetailObserver);
        addDisposable(secondHandDetailObserver);
    }
}
