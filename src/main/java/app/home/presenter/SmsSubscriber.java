/*
 * Handles the SMS-code response started by ProfilePresenter.sendSms. After the base onNext runs, a
 * response whose isSuccess is true triggers smsResult on the view; otherwise the response's
 * message is shown as a toast.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.ImageUploadView;

public class SmsSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final ProfilePresenter presenter;

    public SmsSubscriber(ProfilePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        if (data.isSuccess()) {
            presenter.view.smsResult();
        } else {
            presenter.view.toast(data.getMsg());
        }
    }
}
