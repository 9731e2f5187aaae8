/*
 * Reports each BaseResponse it receives to the UserInfoPresenter's view as onResult(1). It reads
 * presenter.view directly, and the response itself goes only to the base observer.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

public class LogoutObserver extends ErrorHandlingObserver<BaseResponse> {
    public final UserInfoPresenter presenter;

    public LogoutObserver(UserInfoPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }


    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        presenter.view.onResult(1);
    }

}
