/*
 * Passes the MissionDetail from MissionPresenter.loadMissionDetail to the view's getMissionDetail
 * once the base class has processed it.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.MissionDetail;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.MissionView;

public class MissionDetailObserver extends ErrorHandlingObserver<MissionDetail> {

    private final MissionPresenter outer;

    public MissionDetailObserver(MissionPresenter outer, StateView mStateView) {
        super(mStateView);
        this.outer = outer;
    }

    @Override
    public void onNext(MissionDetail missionDetail) {
        super.onNext(missionDetail);
        outer.view.getMissionDetail(missionDetail);
    }
}
