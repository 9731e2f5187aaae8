/*
 * Finishes an apply-community upload for PayUploadPresenter. Each callback dismisses both the
 * loading and upload-progress indicators, and onNext passes the ApplyCommunityResult to
 * uploadSuccess.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.ApplyCommunityResult;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.ApplyCommunityView;

public class UploadResultObserver extends ErrorHandlingObserver<ApplyCommunityResult> {
    public final PayUploadPresenter owner;

    public UploadResultObserver(PayUploadPresenter presenter, StateView stateView) {
        super(stateView);
        this.owner = presenter;
    }

    @Override
    public void onNext(ApplyCommunityResult data) {
        // Skips the base onNext and clears both indicators before calling uploadSuccess.
        // onComplete clears them again afterwards.
        owner.view.dissmissLoading();
        owner.view.dissmissUploadProgrss();
        owner.view.uploadSuccess(data);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        owner.view.dissmissUploadProgrss();
        owner.view.dissmissLoading();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        owner.view.dissmissLoading();
        owner.view.dissmissUploadProgrss();
    }
}
