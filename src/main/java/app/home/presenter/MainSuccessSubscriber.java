/*
 * On a successful response, tells MinePresenter's state view that the action at a given position
 * succeeded. The position is fixed when the subscriber is built, and failures are handled only by
 * ErrorHandlingObserver.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class MainSuccessSubscriber extends ErrorHandlingObserver<BaseResponse> {

    private final MinePresenter presenter;
    private final int position;

    public MainSuccessSubscriber(MinePresenter presenter, StateView view, int position) {
        super(view);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        presenter.getStateView().setMainSuccess(position);
    }
}
