/*
 * Completes CommitPresenter.submitCommunity: once the base observer has handled the BaseResponse,
 * the response message goes to the CommitView's commitSuccess, with no check of isSuccess.
 */
package app.login.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class CommitObserver extends ErrorHandlingObserver<BaseResponse> {
    private final CommitPresenter presenter;
    public CommitObserver(CommitPresenter presenter,StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);
        presenter.getView().commitSuccess(result.getMsg());
    }



}
