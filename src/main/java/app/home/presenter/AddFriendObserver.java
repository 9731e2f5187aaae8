/*
 * Receives the BaseResponse of a friend request sent by CommentPresenter.addFriend, lets the base
 * observer's onNext run first, then passes the server message to addFriendSuccess on the detail
 * view.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.SecondHandDetailView;

public class AddFriendObserver extends ErrorHandlingObserver<BaseResponse> {
    public final CommentPresenter presenter;
    public AddFriendObserver(CommentPresenter presenter, StateView stateView) {
        super(stateView);
		this.presenter = presenter;
    }
    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        ((SecondHandDetailView)CommentPresenter.getAddFriendView(presenter)).addFriendSuccess(baseResponse.getMsg());
    }
}
