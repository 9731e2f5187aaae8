/*
 * Receives the status response of CommunityQyPresenter.joinCommunity and, after the base handling,
 * reports result code 1 to the view.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.FriendsView;

public class JoinCommunityObserver extends ErrorHandlingObserver<BaseResponse>{

    private final CommunityQyPresenter outer;

    public JoinCommunityObserver(CommunityQyPresenter outer, StateView mStateView) {
        super(mStateView);
        this.outer = outer;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        outer.view.onResult(1);
    }
}
