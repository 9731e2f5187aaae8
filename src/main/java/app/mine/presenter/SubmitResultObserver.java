/*
 * Handles the BaseResponse from MinePresenter.submitResult by reporting onResult(1) to the
 * MineView. On completion or error it calls dissMissLoadingItem, which undoes the loadingItem that
 * submitResult shows before subscribing.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

public class SubmitResultObserver extends ErrorHandlingObserver<BaseResponse> {

    public final MinePresenter presenter;

    public SubmitResultObserver(MinePresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }


    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);

        MinePresenter.viewOf(presenter).onResult(1);
    }


    @Override
    public void onComplete() {
        super.onComplete();
        MinePresenter.viewOf(presenter).dissMissLoadingItem();

    }

    @Override
    public void onError(Throwable t) {
        // A failed request gets no onResult call; the loading item is only dismissed.
        super.onError(t);
        MinePresenter.viewOf(presenter).dissMissLoadingItem();
    }
}
