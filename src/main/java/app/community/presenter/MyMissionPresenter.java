/*
 * Loads the user's mission list for the view. loadWithParams stores the map and requests the list,
 * but the request passes a fixed 0 to getMyMission and does not read params. loadPage has an empty
 * body, so paging requests send nothing.
 */
package app.community.presenter;

import app.base.BasePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.MyMissionsPresenter;
import app.mvp.MyMissionsView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

import java.util.Map;

public class MyMissionPresenter extends BasePresenter<MyMissionsView>
implements MyMissionsPresenter{

    public RealmDataStore realmHelper;
    public Map<String ,Object> params;


    @Override
    public void attachView(MyMissionsView mvpView) {
        super.attachView(mvpView);
        onAttach();
    }


    public final void onAttach() {

    }

    public MyMissionPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void loadWithParams(Map<String, Object> params) {
        this.params = params;
        loadMyMissions();
    }

    @Override
    public void loadPage(int page) {

    }

    public void loadMyMissions() {
        Flowable myMission = retrofitHelper.getMyMission(0)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        MyMissionObserver subscriber = new MyMissionObserver(this,view);
        myMission.subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
