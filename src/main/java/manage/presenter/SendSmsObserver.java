/*
 * Handles the reply to BindCardPresenter.sendSms. A successful reply calls the view's getSms; any
 * other reply shows its message through showErrorMsg.
 */
package manage.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;
import manage.view.BindCardView;

public class SendSmsObserver extends ErrorHandlingObserver<BaseResponse> {
    public final BindCardPresenter presenter;

    public SendSmsObserver(BindCardPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        // The error path uses the plain StateView from getErrorView, so no cast to BindCardView is
        // needed there.
        if (baseResponse.isSuccess()) {
            ((BindCardView) BindCardPresenter.getSmsView(presenter)).getSms();
        } else {
            BindCardPresenter.getErrorView(presenter).showErrorMsg(baseResponse.getMsg());
        }

    }
}
