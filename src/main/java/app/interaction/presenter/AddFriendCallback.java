/*
 * Observer for the BaseResponse of FriendPresenterImpl.renameCircle. After the base handling of
 * each item, it calls onResult(1) on the presenter's view, cast to CallbackView.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.client.core.module.interaction.contract.CallbackView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

public class AddFriendCallback extends ErrorHandlingObserver<BaseResponse> {
    public final FriendPresenterImpl presenter;

    public AddFriendCallback(FriendPresenterImpl presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        // The superclass handles the response first. The cast relies on FriendPresenterImpl being
        // typed on CallbackView, so its view always implements it.
        super.onNext(response);
        ((CallbackView) FriendPresenterImpl.viewOf(presenter)).onResult(1);
    }
}
