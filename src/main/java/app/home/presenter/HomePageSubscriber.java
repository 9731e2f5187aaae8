/*
 * Reports a numeric home-page result to the presenter's loading view and turns failures into an
 * error dialog on its main view. Both views are fetched from MinePresenter when the callback runs.
 */
package app.home.presenter;

import android.accounts.NetworkErrorException;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.net.SocketException;
import java.net.UnknownHostException;

public class HomePageSubscriber extends ErrorHandlingObserver<Integer> {

    private final MinePresenter presenter;


    public HomePageSubscriber(MinePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Integer result) {
        super.onNext(result);
        presenter.getLoadingView().showHomePage(result);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The message starts empty, so an error that is not a socket, network or unknown-host
        // failure reaches showErrorDialog with an empty message.
        String mErrorMsg = "";
        // SocketException is tested first and gets the connection-failure text; the other two
        // exception types share the network-failure text.
        if (e instanceof SocketException) {
            mErrorMsg = "连接失败";
        } else if (e instanceof NetworkErrorException || e instanceof UnknownHostException) {
            mErrorMsg = "网络连接失败";
        }
        presenter.getMainView().showErrorDialog(mErrorMsg);
    }

}
