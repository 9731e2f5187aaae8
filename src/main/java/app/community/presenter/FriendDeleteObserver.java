/*
 * Completes FriendPresenter.deleteFriend: after the base onNext step, the response message is
 * passed to the view's deleteSuccess.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.NoticeDetailView;

public class FriendDeleteObserver extends ErrorHandlingObserver<BaseResponse> {

    public final FriendPresenter presenter;

    public FriendDeleteObserver(FriendPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(BaseResponse baseResponse) {
        // The accessor returns a StateView, so it is cast back to NoticeDetailView, the view type
        // FriendPresenter is bound to.
        super.onNext(baseResponse);
        ((NoticeDetailView) FriendPresenter.friendDeleteViewOf(presenter)).deleteSuccess(baseResponse.getMsg());
    }
}
