/*
 * Sends a QR code lookup through ApiClient.getQrId and passes the resulting QrId to the view via
 * QrCodeObserver. Unlike the other state presenters here, attachView does not call init, and
 * submitQrCode sets no loading state.
 */
package app.interaction.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.QrCodeView;
import app.network.api.ApiClient;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class QrCodePresenter extends BaseStatePresenter<QrCodeView>
    implements app.client.core.module.interaction.contract.QrCodePresenter {

  public RealmDataStore realmHelper;

  @Override
  public void attachView(QrCodeView view) {
    super.attachView(view);
  }

  public QrCodePresenter(ApiClient retrofitHelper,
      RealmDataStore realmHelper) {
    super(retrofitHelper);
    this.realmHelper = realmHelper;
  }

  /**
   * The three strings go to getQrId unchanged; the view's state does not change before the
   * response or error arrives.
   */
  public void submitQrCode(String no, String type, String sign) {
    Flowable observable = retrofitHelper.getQrId(no, type, sign)
        .compose(Transformers.schedulers())
        .compose(Transformers.apiResponseTransformer());
    QrCodeObserver observer = new QrCodeObserver(this, view);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }
}
