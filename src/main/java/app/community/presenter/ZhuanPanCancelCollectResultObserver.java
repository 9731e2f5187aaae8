/*
 * Turns a successful cancel-collect response into result code 6 on the event detail presenter's
 * view; nothing in the response body is read.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.LotteryView;

public class ZhuanPanCancelCollectResultObserver extends ErrorHandlingObserver<BaseResponse> {

    public final EventDetailPresenter presenter;

    public ZhuanPanCancelCollectResultObserver(EventDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * On success this reports 6 to onResult, which separates it from the 1, 2, 3 and 5 results.
     */
    @Override public void onNext(BaseResponse baseResponse) {
        // Base handling always runs before the code is sent.
        super.onNext(baseResponse);
        presenter.view.onResult(6);
    }
}
