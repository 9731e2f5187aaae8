/*
 * Finishes NearCommunityPresenter.joinCommunity: a successful BaseResponse calls setShCommunity(1)
 * on the RealmDataStore and then the view's commitSuccess, while any other response goes to
 * commitFailure; both carry the server message.
 */
package app.login.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class NearCommunityJoinObserver extends ErrorHandlingObserver<BaseResponse> {
    private final NearCommunityPresenter presenter;

    public NearCommunityJoinObserver(NearCommunityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);
        if (result.isSuccess()) {
            presenter.getRealmHelper().setShCommunity(1);
            presenter.getView().commitSuccess(result.getMsg());
        } else {
            presenter.getView().commitFailure(result.getMsg());
        }
    }

}
