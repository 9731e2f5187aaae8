/*
 * Hands the QrId emitted by a QrCodePresenter request to the view's setQrCodeResult, after the
 * base observer has received it.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.mine.model.QrId;

public class QrCodeObserver extends ErrorHandlingObserver<QrId> {

  public final QrCodePresenter presenter;

  public QrCodeObserver(QrCodePresenter presenter, StateView stateView) {
    super(stateView);
    this.presenter = presenter;
  }

  @Override
  public void onNext(QrId data) {
    super.onNext(data);
    presenter.view.setQrCodeResult(data);
  }
}
