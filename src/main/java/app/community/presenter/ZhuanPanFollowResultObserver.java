/*
 * Once the request answers with a BaseResponse, calls super.onNext and then reports onResult(3) to
 * EventDetailPresenter's view.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.LotteryView;

public class ZhuanPanFollowResultObserver extends ErrorHandlingObserver<BaseResponse> {

    public final EventDetailPresenter presenter;

    public ZhuanPanFollowResultObserver(EventDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        // The response body is not read; ZhuanPanCollectResultObserver reports 5 instead.
        presenter.view.onResult(3);
    }
}
