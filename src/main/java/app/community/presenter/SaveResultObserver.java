/*
 * Reports the result of CooperationPresenter.deleteCooperations by passing the response message to
 * the view's saveSuccess.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class SaveResultObserver extends ErrorHandlingObserver<BaseResponse> {
    public final CooperationPresenter presenter;

    public SaveResultObserver(CooperationPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        super.onNext(response);
        // isSuccess is not checked here; the view gets getMsg whatever the response reports.
        presenter.attachedView().saveSuccess(response.getMsg());
    }
}
