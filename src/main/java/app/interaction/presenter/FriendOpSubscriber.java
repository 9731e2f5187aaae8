/*
 * Observer for FriendPresenter.updateNick. After the base observer's onNext, it reports result
 * code 1 to the presenter's view through getView.
 */
package app.interaction.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class FriendOpSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final FriendPresenter presenter;

    public FriendOpSubscriber(FriendPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse t) {
        super.onNext(t);
        presenter.getView().onResult(1);
    }
}
