/*
 * Reports a successful prize claim to LotteryPresenter's view as result code 1.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.LotteryDetailView;

public class PrizeClaimObserver extends ErrorHandlingObserver<BaseResponse> {

    public final LotteryPresenter presenter;

    public PrizeClaimObserver(LotteryPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        // The response content is not read; every onNext reports the same code 1.
        super.onNext(baseResponse);
        ((LotteryDetailView) LotteryPresenter.getView(presenter)).onResult(1);
    }
}
