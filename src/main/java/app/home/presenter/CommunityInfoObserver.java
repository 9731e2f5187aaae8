/*
 * Receives one community's details for CommunityHomePresenter, shows them on the detail view, maps
 * network failures to a message for an error dialog, and on completion starts the follow-up
 * requests.
 */
package app.home.presenter;

import android.accounts.NetworkErrorException;

import com.sk.pritavex.module.home.model.SingleCommunityInfo;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.CommunityDetailView;

import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * CommunityHomePresenter
 */
public class CommunityInfoObserver extends ErrorHandlingObserver<SingleCommunityInfo> {

    public final CommunityHomePresenter presenter;
    /**
     * Stored so that onComplete can request the interest data for the same community.
     */
    public final int communityId;

    public CommunityInfoObserver(CommunityHomePresenter presenter, StateView view, int id) {
        super(view);
        this.presenter = presenter;
        communityId = id;
    }

    @Override
    public void onNext(SingleCommunityInfo singleCommunityInfo) {
        super.onNext(singleCommunityInfo);
        ((CommunityDetailView) CommunityHomePresenter.getAttachedView(presenter)).showContent(singleCommunityInfo);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Any error other than the three network types leaves the message empty, and the dialog is
        // still shown.
        String mErrorMsg = "";
        // SocketException is checked first and gets its own text; NetworkErrorException and
        // UnknownHostException share the wider network-failure text.
        if (e instanceof SocketException) {
            mErrorMsg = "连接失败";
        } else if (e instanceof NetworkErrorException || e instanceof UnknownHostException) {
            mErrorMsg = "网络连接失败";
        }
        ((CommunityDetailView) CommunityHomePresenter.getBoundView(presenter)).showErrorDialog(mErrorMsg);
    }

    /**
     * RxJava does not call onComplete after onError, so the two follow-up requests run only when
     * this request succeeds.
     */
    @Override
    public void onComplete() {
        super.onComplete();
        CommunityHomePresenter.requestCommunityInfo(presenter);
        CommunityHomePresenter.requestSingleInterest(presenter, communityId);
    }
}
