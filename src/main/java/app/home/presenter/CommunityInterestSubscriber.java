/*
 * Handles the reply to submitSingleInterest: after the inherited handling, it casts the
 * presenter's view to CommunityDetailView and reports success through setSingleInterestSuccess.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.CommunityDetailView;

public class CommunityInterestSubscriber extends ErrorHandlingObserver<BaseResponse> {
    /**
     * Used only to reach the presenter's view through getViewForInterest.
     */
    public final CommunityHomePresenter presenter;

    public CommunityInterestSubscriber(CommunityHomePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        ((CommunityDetailView) CommunityHomePresenter.getViewForInterest(presenter)).setSingleInterestSuccess();
    }
}
