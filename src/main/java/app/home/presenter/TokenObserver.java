/*
 * Stores the upload token on PayUploadPresenter and then starts the upload chosen by requestType.
 */
package app.home.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class TokenObserver extends ErrorHandlingObserver<String> {
    public final PayUploadPresenter owner;
    public final int requestType;

    public TokenObserver(PayUploadPresenter presenter, StateView stateView, int requestType) {
        super(stateView);
        this.owner = presenter;
        this.requestType = requestType;
    }

    @Override
    public void onNext(String tokenStr) {
        super.onNext(tokenStr);
        // The token is set before either upload method runs, so both can read uploadToken.
        // requestType 1 uploads the head image, 2 uploads the auth image, and any other value only
        // stores the token.
        owner.uploadToken = tokenStr;
        if (requestType == 1) {
            owner.uploadHeadImageAndSubmit();
        } else if (requestType == 2) {
            owner.uploadAuthImageAndSubmit();
        }

    }
}
