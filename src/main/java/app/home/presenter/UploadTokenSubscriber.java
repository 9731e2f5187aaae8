/*
 * Starts PayUploadPresenter's upload sequence: the token string is stored on the presenter before
 * uploadHeadImage is called, so the token is in place when that upload begins.
 */
package app.home.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.ApplyCommunityView;

public class UploadTokenSubscriber extends ErrorHandlingObserver<String> {

    public final PayUploadPresenter owner;

    public UploadTokenSubscriber(PayUploadPresenter owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(String tokenStr) {
        super.onNext(tokenStr);
        PayUploadPresenter.setUploadToken(owner, tokenStr);
        owner.uploadHeadImage();
    }

    @Override
    public void onError(Throwable throwable) {
        // Dismisses the upload progress before the base error handling runs.
        PayUploadPresenter.getView(owner).dissmissUploadProgrss();
        super.onError(throwable);
    }
}
