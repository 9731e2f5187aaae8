/*
 * Completes FriendsPresenter.deleteMembers. When the removal request yields a BaseResponse, the
 * view's deleteSuccess gets the response message together with the list position captured when the
 * request was made.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.QyFriendsView;

public class DeleteMembersSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final FriendsPresenter presenter;
    /**
     * The position given to deleteMembers is kept here, so it survives the asynchronous request
     * and reaches deleteSuccess unchanged.
     */
    public final int position;

    public DeleteMembersSubscriber(FriendsPresenter presenter, StateView view, int position) {
        super(view);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse response) {
        super.onNext(response);
        ((QyFriendsView) presenter.getViewDelete()).deleteSuccess(response.getMsg(), position);
    }
}
