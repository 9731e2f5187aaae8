/*
 * Handles the reply to NearbyCommunityPresenter.toggleInterest. On success it reports the response
 * message for a single list row to the view through setSingleInterestSuccess, after the base
 * observer's onNext has run.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.CommunityListView;

public class InterestToggleObserver extends ErrorHandlingObserver<BaseResponse> {
    public final NearbyCommunityPresenter presenter;
    /**
     * The list row the toggle was for, fixed at creation and passed with baseResponse.getMsg() to
     * setSingleInterestSuccess.
     */
    public final int position;

    public InterestToggleObserver(NearbyCommunityPresenter presenter, StateView view, int position) {
        super(view);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        ((CommunityListView) (NearbyCommunityPresenter.getInterestView(presenter))).setSingleInterestSuccess(baseResponse.getMsg(), position);
    }
}
