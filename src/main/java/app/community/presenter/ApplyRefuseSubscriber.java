/*
 * Sends the BaseResponse of a ManagerSecondHandPresenter request to the view's agree or refuse
 * callback, chosen by the type passed to the constructor.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.AgreeView;

public class ApplyRefuseSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final ManagerSecondHandPresenter presenter;
    public final int type;

    public ApplyRefuseSubscriber(ManagerSecondHandPresenter presenter, StateView view, int type) {
        super(view);
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);


        // Type 1 leads to agreeSusscess and -1 to refuseSuccess. Any other type stops after the
        // base onNext, so no view callback is made.
        if (type == 1) {
            presenter.view.agreeSusscess(result.getMsg());

        } else if (type == -1) {
            presenter.view.refuseSuccess(result.getMsg());
        }
    }
}
