/*
 * Observer for the BaseResponse of FriendPresenterImpl.updateChatSettings. After base handling it
 * calls onResult(2) on the presenter's view, cast to CallbackView, so the view can tell this
 * outcome apart from renameCircle's result of 1.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.client.core.module.interaction.contract.CallbackView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

public class DeleteFriendCallback extends ErrorHandlingObserver<BaseResponse> {
    public final FriendPresenterImpl presenter;

    public DeleteFriendCallback(FriendPresenterImpl presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        super.onNext(response);
        ((CallbackView) FriendPresenterImpl.viewOf(presenter)).onResult(2);
    }
}
