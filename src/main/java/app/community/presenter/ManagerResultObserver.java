/*
 * Receives a status-only response for OrderDetailPresenter and, after base handling, reports
 * result code 1 to the view, where ManagerOperateObserver sends 3.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.OrderView;

public class ManagerResultObserver extends ErrorHandlingObserver<BaseResponse> {

    private final OrderDetailPresenter outer;

    public ManagerResultObserver(OrderDetailPresenter outer, StateView mStateView) {
        super(mStateView);
        this.outer = outer;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        outer.view.onResult(1);
    }
}
