/*
 * Observer for FriendManagePresenter.unstickFriend. After the base onNext, it reports code 0
 * through getStickOffView, the counterpart of StickOnSubscriber's code 1.
 */
package app.interaction.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class StickOffSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final FriendManagePresenter presenter;

    public StickOffSubscriber(FriendManagePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse t) {
        super.onNext(t);
        presenter.getStickOffView().onResult(0);
    }
}
