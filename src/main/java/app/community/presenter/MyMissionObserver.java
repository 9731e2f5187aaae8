/*
 * Shows the user's missions from MyMissionPresenter: a null or empty list puts the view in its
 * empty state, and otherwise the list goes to getMyMissions.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.MyMission;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.MyMissionsView;

public class MyMissionObserver extends ErrorHandlingObserver<MyMission> {

    private final MyMissionPresenter outer;

    public MyMissionObserver(MyMissionPresenter outer, StateView mStateView) {
        super(mStateView);
        this.outer = outer;
    }

    @Override
    public void onNext(MyMission myMission) {
        super.onNext(myMission);
        if(myMission.getList() == null || myMission.getList().size() == 0){
            outer.view.stateEmpty();
        }else {
            outer.view.getMyMissions(myMission.getList());
        }
    }
}
