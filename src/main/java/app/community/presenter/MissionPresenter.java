package app.community.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.MissionView;
import app.network.api.ApiClient;

import h.a.f_2;

/**
 * Loads mission details and completes tasks for the mission view.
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


    /**
     * No loading state is shown here, unlike loadMissionList.
     */
    public void loadMissionDetail(int id){
        f_2 missionDetail = retrofitHelper.getMissionDetail(id)
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());

        MissionDetailObserver subscriber = new MissionDetailObserver(this,view);
        missionDetail.b(subscriber);
        addDisposable(subscriber);
    }


    /**
     * Despite its name, this sends completeTask for the id. The view shows loading first, and
     * MissionActionObserver reports onResult(1).
     */
    public void loadMissionList(int id) {
        view.stateLoading();
        f_2 completeTask = retrofitHelper.completeTask(id)
                .a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());
        MissionActionObserver subscriber = new MissionActionObserver(this, view);
        completeTask.b(subscriber);
        addDisposable(subscriber);
    }
}
