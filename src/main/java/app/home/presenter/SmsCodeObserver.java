/*
 * Handles an SMS code request for PayUploadPresenter by checking isSuccess on the BaseResponse. On
 * success it calls showSmsSuccess; otherwise it shows the server message with toast, so a
 * delivered response can still be a failure.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.ApplyCommunityView;

public class SmsCodeObserver extends ErrorHandlingObserver<BaseResponse> {
    public final PayUploadPresenter owner;

    public SmsCodeObserver(PayUploadPresenter presenter, StateView stateView) {
        super(stateView);
        this.owner = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        if (data.isSuccess()) {
            owner.view.showSmsSuccess();
        } else {
            owner.view.toast(data.getMsg());
        }
    }
}
