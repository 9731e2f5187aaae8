/*
 * Handles the status response of CommunityUserPresenter.loadCommunityInfo and shows the server's
 * message through the view's forbiddenSuccess callback after the base class has processed it.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.AlbumDetailView;

public class ForbiddenObserver extends ErrorHandlingObserver<BaseResponse> {

    private final CommunityUserPresenter outer;

    public ForbiddenObserver(CommunityUserPresenter outer, StateView mStateView) {
        super(mStateView);
        this.outer = outer;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        outer.view.forbiddenSuccess(baseResponse.getMsg());
    }
}
