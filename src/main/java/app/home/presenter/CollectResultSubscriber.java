/*
 * Handles the reply to a collect request made through ActivityPresenter: after the inherited
 * handling, it passes the response message to the event-detail view's collectSuccess.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.EventDetailView;

public class CollectResultSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final ActivityPresenter presenter;

    public CollectResultSubscriber(ActivityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        // The message is taken straight from the response, so the view shows whatever text the
        // server returned.
        ActivityPresenter.getView(presenter).collectSuccess(data.getMsg());
    }
}
