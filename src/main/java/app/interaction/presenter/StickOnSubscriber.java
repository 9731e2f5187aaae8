/*
 * Observer for FriendManagePresenter.stickFriend. After the base onNext, it reports code 1 through
 * getStickOnView, where StickOffSubscriber reports 0 for the opposite action.
 */
package app.interaction.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class StickOnSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final FriendManagePresenter presenter;

    public StickOnSubscriber(FriendManagePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse t) {
        super.onNext(t);
        presenter.getStickOnView().onResult(1);
    }
}
