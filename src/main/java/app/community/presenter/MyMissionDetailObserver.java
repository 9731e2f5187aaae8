/*
 * Passes the MyMissionDetail from MyMissionDetailPresenter to the view's getMyMissionDetail after
 * the base class has processed it.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.MyMissionDetail;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.MyMissionView;

public class MyMissionDetailObserver extends ErrorHandlingObserver<MyMissionDetail> {

    private final MyMissionDetailPresenter outer;

    public MyMissionDetailObserver(MyMissionDetailPresenter outer, StateView mStateView) {
        super(mStateView);
        this.outer = outer;
    }

    @Override
    public void onNext(MyMissionDetail myMissionDetail) {
        super.onNext(myMissionDetail);
        outer.view.getMyMissionDetail(myMissionDetail);
    }
}
