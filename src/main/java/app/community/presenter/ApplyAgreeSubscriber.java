/*
 * Routes the BaseResponse of a ManagerSecondHandPresenter request to the view's agree or refuse
 * callback, chosen by the type fixed at construction.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.AgreeView;

public class ApplyAgreeSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final ManagerSecondHandPresenter presenter;
    public final int type;

    public ApplyAgreeSubscriber(ManagerSecondHandPresenter presenter, StateView view, int type) {
        super(view);
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);


        // Only 1 and -1 are handled. Type 1 calls agreeSusscess and -1 calls refuseSuccess; any
        // other value gets the base handling and nothing more.
        if (type == 1) {
            presenter.view.agreeSusscess(result.getMsg());

        } else if (type == -1) {
            presenter.view.refuseSuccess(result.getMsg());
        }
    }
}
