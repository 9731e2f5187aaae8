/*
 * Observer for the QR lookup: after the base handling it passes the QrId to setQrCodeResult;
 * errors get only the base handling.
 */
package app.discover.presenter;

import com.sk.pritavex.module.mine.model.QrId;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.discover.contract.DiscoverView;

public class QrCodeSubscriber extends ErrorHandlingObserver<QrId> {

    private final DiscoverPresenter owner;

    public QrCodeSubscriber(DiscoverPresenter owner, StateView view) {

        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(QrId data) {
        super.onNext(data);
        owner.getView().setQrCodeResult(data);
    }
}
