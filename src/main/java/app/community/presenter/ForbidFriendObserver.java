/*
 * Reports a forbid-friend request to the friend presenter's view once the base observer has seen
 * the response, passing the server message through.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.NoticeDetailView;

public class ForbidFriendObserver extends ErrorHandlingObserver<BaseResponse> {

    public final FriendPresenter presenter;

    public ForbidFriendObserver(FriendPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Serves FriendPresenter.forbidFriend. The response message becomes the argument of
     * forbiddenSuccess.
     */
    @Override public void onNext(BaseResponse baseResponse) {
        // Base handling runs before the view call, and the view must implement NoticeDetailView or
        // the cast throws.
        super.onNext(baseResponse);
        ((NoticeDetailView) FriendPresenter.forbidViewOf(presenter)).forbiddenSuccess(baseResponse.getMsg());
    }
}
