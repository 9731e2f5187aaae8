/*
 * Drives the detail screen. loadDetail fetches one record, and three further actions send requests
 * whose observers report a result string through the view's onInteractiveResult. Each method sets
 * the loading state, composes the shared scheduler and response transformers, subscribes its own
 * observer and registers it with addDisposable. The view must be attached before any call.
 */
package app.interaction.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.DetailPresenter;
import app.client.core.module.interaction.contract.DetailView;
import app.network.api.ApiClient;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class InteractivePresenter extends BaseStatePresenter<DetailView> implements
        DetailPresenter {

  public RealmDataStore realmHelper;

  @Override
  public void attachView(DetailView view) {
    super.attachView(view);
    init();
  }

  public InteractivePresenter(ApiClient retrofitHelper,
      RealmDataStore realmHelper) {
    super(retrofitHelper);
    this.realmHelper = realmHelper;
  }

  public final void init() {
  }

  /**
   * friendId goes unchanged to getQyDetail, and InteractiveDetailObserver delivers the result to
   * getData.
   */
  public void loadDetail(int friendId) {
    view.stateLoading();
    Flowable observable = retrofitHelper.
            getQyDetail(friendId)
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer());
    InteractiveDetailObserver observer = new InteractiveDetailObserver(this, view);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }

  /**
   * The response goes through apiResponseTransformer, and InteractiveResultObserver passes the
   * emitted String to the view as is; the next two actions send fixed codes instead.
   */
  public void submitInteractive(int id, String tip) {
    view.stateLoading();
    Flowable observable = retrofitHelper
            .sendFriendRequest(id, tip)
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer());
    InteractiveResultObserver observer = new InteractiveResultObserver(this, view);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }

  /**
   * The response goes through baseResponseTransformer, and AcceptInteractiveObserver ignores its
   * body and reports "2" on success.
   */
  public void acceptInteractive(int id) {
    view.stateLoading();
    Flowable observable = retrofitHelper
            .removeFriendById(id)
            .compose(Transformers.schedulers())
            .compose(Transformers.baseResponseTransformer());
    AcceptInteractiveObserver observer = new AcceptInteractiveObserver(this, view);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }

  /**
   * id and nick go unchanged to setFriendNickname, and RejectInteractiveObserver reports "3" on
   * success.
   */
  public void rejectInteractive(int id, String nick) {
    view.stateLoading();
    Flowable observable = retrofitHelper
            .setFriendNickname(id, nick)
            .compose(Transformers.schedulers())
            .compose(Transformers.baseResponseTransformer());
    RejectInteractiveObserver observer = new RejectInteractiveObserver(this, view);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }
}
