package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.SecondHandDetailView;

/**
 * Result of deleteManagerGoods. The message in the BaseResponse is passed on to deleteSuccess after the
 * base observer's onNext.
 */
public class SecondHandDeleteSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final SecondHandPresenter presenter;

    public SecondHandDeleteSubscriber(SecondHandPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);

        ((SecondHandDetailView) SecondHandPresenter.getView(presenter)).deleteSuccess(result.getMsg());
    }
}
