/*
 * Once the request answers with a BaseResponse, calls super.onNext and then reports onResult(5) to
 * EventDetailPresenter's view.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.LotteryView;

public class ZhuanPanCollectResultObserver extends ErrorHandlingObserver<BaseResponse> {

    public final EventDetailPresenter presenter;

    public ZhuanPanCollectResultObserver(EventDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        // The response body is not read; ZhuanPanFollowResultObserver reports 3 instead.
        presenter.view.onResult(5);
    }
}
