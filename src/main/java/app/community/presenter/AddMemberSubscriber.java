/*
 * Receives the result of a CircleMemberPresenter add-members request and reports the server's
 * message to the presenter's AddView.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.AddView;

public class AddMemberSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final CircleMemberPresenter presenter;
    public final int position;

    public AddMemberSubscriber(CircleMemberPresenter presenter, StateView view, int position) {
        super(view);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse result) {
        // The base handling runs first. The StateView from getView is then cast to AddView, and
        // the position given to addMembers is passed back unchanged with the message.
        super.onNext(result);

        ((AddView) CircleMemberPresenter.getView(presenter)).addSuccess(result.getMsg(),position);
    }
}
