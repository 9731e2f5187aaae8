/*
 * Shows a MineBeen on the ServiceView attached to a PayPresenter, after the base
 * ErrorHandlingObserver's onNext. Completion ends the refresh with finishRefresh(). An error ends
 * it with finishRefresh(false) and then shows an error dialog.
 */
package app.mine.presenter;

import android.accounts.NetworkErrorException;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.ServiceView;

import com.sk.pritavex.module.mine.model.MineBeen;

import java.net.UnknownHostException;

public class MineObserver extends ErrorHandlingObserver<MineBeen> {

    public final PayPresenter activity;

    public MineObserver(PayPresenter activity,StateView stateView) {
        super(stateView);
        this.activity = activity;

    }

    @Override
    public void onNext(MineBeen result) {
        super.onNext(result);
        ((ServiceView) activity.attachedView()).showContent(result);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        ((ServiceView) activity.attachedView()).getRefreshLayout().finishRefresh();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ((ServiceView) activity.attachedView()).getRefreshLayout().finishRefresh(false);
        // The message stays empty unless the error is a NetworkErrorException or an
        // UnknownHostException. showErrorDialog is called in every case.
        String mErrorMsg = "";
        if (e instanceof NetworkErrorException || e instanceof UnknownHostException) {
            mErrorMsg = "网络连接失败";
        }
        ((ServiceView) activity.attachedView()).showErrorDialog(mErrorMsg);
    }
}
