/*
 * Handles the reply to a single-interest request made through ActivityPresenter: after the
 * inherited handling, it tells the event-detail view through setSingleInterestSuccess.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.EventDetailView;

public class InterestResultSubscriber extends ErrorHandlingObserver<BaseResponse> {
    /**
     * Used only to reach the presenter's view through getView.
     */
    public final ActivityPresenter presenter;

    public InterestResultSubscriber(ActivityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        ActivityPresenter.getView(presenter).setSingleInterestSuccess();
    }
}
