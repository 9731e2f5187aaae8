/*
 * Delivers the result of CommunityQyDetailPresenter.deleteCommunityQy: after the base onNext step,
 * the response message goes to the view's deleteSuccess.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.QyDetailView;

public class CommunityQyDeleteObserver extends ErrorHandlingObserver<BaseResponse> {

    public final CommunityQyDetailPresenter presenter;

    public CommunityQyDeleteObserver(CommunityQyDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(BaseResponse baseResponse) {
        // Base handling runs before the view hears of the success. The accessor returns a
        // StateView, so the view is cast back to QyDetailView.
        super.onNext(baseResponse);
        ((QyDetailView) CommunityQyDetailPresenter.qyDeleteViewOf(presenter)).deleteSuccess(baseResponse.getMsg());
    }
}
