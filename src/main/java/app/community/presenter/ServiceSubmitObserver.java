/*
 * Answers ManagerServicePresenter.submitService: any response that reaches onNext makes the view
 * get onResult(1), and the response itself is not read.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class ServiceSubmitObserver extends ErrorHandlingObserver<BaseResponse> {
    public final ManagerServicePresenter presenter;

    public ServiceSubmitObserver(ManagerServicePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        presenter.attachedView().onResult(1);
    }
}
