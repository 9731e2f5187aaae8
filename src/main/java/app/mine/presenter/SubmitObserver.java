/*
 * Reports a successful submission from InfoPresenter.submitInfo by calling onResult(1) on the
 * ProvinceView, after the base onNext. The BaseResponse contents are not read here.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.ProvinceView;

import com.sk.pritavex.http.response.BaseResponse;

public class SubmitObserver extends ErrorHandlingObserver<BaseResponse> {

    public final InfoPresenter presenter;

    public SubmitObserver(InfoPresenter presenter,StateView stateView) {
        super(stateView);
        this.presenter = presenter;

    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);
        InfoPresenter.getView(presenter).onResult(1);
    }
}
