/*
 * Observer for FriendManagePresenter.loadFriendDetail. It passes the loaded QyFriendAndQuanZi to
 * the friend view and, on failure, also shows an error dialog on that same view.
 */
package app.interaction.presenter;

import android.accounts.NetworkErrorException;

import com.sk.pritavex.module.interaction.model.QyFriendAndQuanZi;

import java.net.SocketException;
import java.net.UnknownHostException;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class FriendListSubscriber extends ErrorHandlingObserver<QyFriendAndQuanZi> {

    public final FriendManagePresenter presenter;

    public FriendListSubscriber(FriendManagePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(QyFriendAndQuanZi t) {
        super.onNext(t);
        presenter.getFriendView().getFriendsDataList(t);
    }

    @Override
    public void onError(Throwable throwable) {
        // The base onError runs before the message is chosen and the dialog shown.
        super.onError(throwable);

        // Only the two branches below replace the initial value, and any other throwable keeps it.
        // For example, an UnknownHostException is not a SocketException, so it skips the first
        // branch and takes the second.
        String mErrorMsg = "";
        if (throwable instanceof SocketException) {
            mErrorMsg = "连接失败";
        } else if (throwable instanceof NetworkErrorException || throwable instanceof UnknownHostException) {
            mErrorMsg = "网络连接失败";
        }
        presenter.getErrorView().showErrorDialog(mErrorMsg);
    }
}
