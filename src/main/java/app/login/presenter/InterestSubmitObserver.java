/*
 * Finishes submitInterests: on a successful BaseResponse it calls setXqCommunity(1) on the
 * RealmDataStore before telling the view commitSuccess, otherwise it calls commitFailure; both
 * receive the server message.
 */
package app.login.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class InterestSubmitObserver extends ErrorHandlingObserver<BaseResponse> {
    private final InterestCommunityPresenter presenter;

    public InterestSubmitObserver(InterestCommunityPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse result) {
        super.onNext(result);
        if (result.isSuccess()) {
            presenter.getRealmHelper().setXqCommunity(1);
            presenter.getView().commitSuccess(result.getMsg());
        }else {
            presenter.getView().commitFailure(result.getMsg());
        }
    }

}
