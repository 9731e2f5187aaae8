/*
 * Reports the outcome of AgentIndexPresenter.logout. After the base observer's onNext, it calls
 * the view's onResult with 1 for each emitted response, without reading the response itself.
 */
package app.manager.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.manager.view.AgentManagerView;
import com.sk.pritavex.http.response.BaseResponse;

public class ResultObserver extends ErrorHandlingObserver<BaseResponse> {
    public final AgentIndexPresenter presenter;

    public ResultObserver(AgentIndexPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        ((AgentManagerView) AgentIndexPresenter.viewForResult(presenter)).onResult(1);
    }

}
