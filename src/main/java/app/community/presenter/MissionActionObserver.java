/*
 * Handles the completeTask response sent by MissionPresenter.loadMissionList and, after base
 * handling, reports result code 1 to the view.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.MissionView;

public class MissionActionObserver extends ErrorHandlingObserver<BaseResponse> {

    private final MissionPresenter outer;

    public MissionActionObserver(MissionPresenter outer, StateView mStateView) {
        super(mStateView);
        this.outer = outer;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        outer.view.onResult(1);
    }
}
