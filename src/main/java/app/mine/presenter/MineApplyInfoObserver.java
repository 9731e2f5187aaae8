/*
 * Sends an ApplyInfo result to the MinePresenter's view through getApplyInfo, and hides the view's
 * loading item when the stream ends.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.mine.model.ApplyInfo;

public class MineApplyInfoObserver extends ErrorHandlingObserver<ApplyInfo> {

    public final MinePresenter presenter;

    public MineApplyInfoObserver(MinePresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }


    @Override
    public void onNext(ApplyInfo applyInfo) {
        super.onNext(applyInfo);
        MinePresenter.viewOf(presenter).getApplyInfo(applyInfo);
    }


    @Override
    public void onComplete() {
        super.onComplete();
        // Hiding the loading item both here and in onError clears it whichever way the request
        // ends, success or failure.
        MinePresenter.viewOf(presenter).dissMissLoadingItem();

    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // The base class handles the error first; then the loading item is hidden as on
        // completion.
        MinePresenter.viewOf(presenter).dissMissLoadingItem();
    }
}
