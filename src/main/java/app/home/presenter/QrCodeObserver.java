/*
 * Gives the QrId produced by MinePresenter.loadQrCode to the view's setQrCodeResult after the base
 * observer's onNext has run.
 */
package app.home.presenter;

import com.sk.pritavex.module.mine.model.QrId;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.CommunityHomeView;

public class QrCodeObserver extends ErrorHandlingObserver<QrId> {
    /**
     * Used only to reach the view via getQrCodeView, whose StateView result is cast to
     * CommunityHomeView.
     */
    public final MinePresenter presenter;

    public QrCodeObserver(MinePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(QrId qrId) {
        super.onNext(qrId);
        ((CommunityHomeView) (MinePresenter.getQrCodeView(presenter))).setQrCodeResult(qrId);
    }
}
