/*
 * Receives the reply to BindCardPresenter.bindCard and hands its message to the view's
 * bindSuccess. Unlike SendSmsObserver, onNext checks no success flag before doing so.
 */
package manage.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;
import manage.view.BindCardView;

public class BindCardObserver extends ErrorHandlingObserver<BaseResponse> {
    public final BindCardPresenter presenter;

    public BindCardObserver(BindCardPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        ((BindCardView) BindCardPresenter.getBindView(presenter)).bindSuccess(baseResponse.getMsg());
    }
}
