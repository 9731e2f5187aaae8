/*
 * Loads one of the user's mission details by id. The view is first put into its loading state,
 * then the response is unwrapped and handed to MyMissionDetailObserver, and the subscription is
 * registered with addDisposable.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.MyMissionPresenter;
import app.mvp.MyMissionView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class MyMissionDetailPresenter extends BaseStatePresenter<MyMissionView>
        implements MyMissionPresenter{
    public RealmDataStore realmHelper;


    @Override
    public void attachView(MyMissionView mvpView) {
        super.attachView(mvpView);
        onAttach();
    }

    public final void onAttach() {

    }

    public MyMissionDetailPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    public void loadMyMissionDetail(int id){
        view.stateLoading();
        Flowable myMissionDetail = retrofitHelper.getMyMissionDetail(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        MyMissionDetailObserver subscriber = new MyMissionDetailObserver(this,view);
        myMissionDetail.subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
