/*
 * Fetches one mission's detail and marks a task complete, routing each request to its own observer
 * and registering it with addDisposable. loadMissionDetail sends the unwrapped detail to the view,
 * while loadMissionList calls completeTask and yields result code 1.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.MissionView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

/**
 * The interface is written with its package because this class shares its simple name.
 */
public class MissionPresenter extends BaseStatePresenter<MissionView>
        implements app.mvp.MissionPresenter {
    public RealmDataStore realmHelper;


    @Override
    public void attachView(MissionView mvpView) {
        super.attachView(mvpView);
        onAttach();
    }

    public final void onAttach() {

    }

    public MissionPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }


    public void loadMissionDetail(int id){
        Flowable missionDetail = retrofitHelper.getMissionDetail(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        MissionDetailObserver subscriber = new MissionDetailObserver(this,view);
        missionDetail.subscribeWith(subscriber);
        addDisposable(subscriber);
    }


    public void loadMissionList(int id) {
        // Only the completion request shows the loading state; the detail request does not set it.
        view.stateLoading();
        Flowable completeTask = retrofitHelper.completeTask(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        MissionActionObserver subscriber = new MissionActionObserver(this, view);
        completeTask.subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
