/*
 * On a successful BaseResponse for EventDetailPresenter, runs the base onNext step and then calls
 * the view's onResult with 2, which sets it apart from ManagerNewsResultObserver, which sends 1.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.LotteryView;

public class ManagerNewsOnResultObserver extends ErrorHandlingObserver<BaseResponse> {

    public final EventDetailPresenter presenter;

    public ManagerNewsOnResultObserver(EventDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        presenter.view.onResult(2);
    }
}
