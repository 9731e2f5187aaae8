/*
 * On each BaseResponse, lets the base observer act first and then calls cancleInterestSuccess on
 * the owning ActivityPresenter's view.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class ManagerGoodsDisableObserver extends ErrorHandlingObserver<BaseResponse> {

    public final ActivityPresenter presenter;

    public ManagerGoodsDisableObserver(ActivityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        // Errors are left entirely to the base observer, since this class overrides only onNext.
        super.onNext(baseResponse);
        ActivityPresenter.getView(presenter).cancleInterestSuccess();
    }
}
