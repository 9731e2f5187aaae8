/*
 * Completes FriendPresenter.openFriend: after the base onNext step, the response message goes to
 * the view's openSuccess.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.NoticeDetailView;

public class OpenSuccessObserver extends ErrorHandlingObserver<BaseResponse> {

    public final FriendPresenter presenter;

    public OpenSuccessObserver(FriendPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(BaseResponse baseResponse) {
        // openViewOf returns a StateView, so the view is cast back to NoticeDetailView.
        super.onNext(baseResponse);
        ((NoticeDetailView) FriendPresenter.openViewOf(presenter)).openSuccess(baseResponse.getMsg());
    }
}
