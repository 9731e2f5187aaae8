/*
 * Presents chat settings and membership actions. Each public action puts the view into its loading
 * state, sends one ApiClient request, and applies the shared scheduler transformer and then a
 * response transformer. It then subscribes a dedicated observer that reports back through this
 * presenter's view, and registers that observer with addDisposable. attachView must run before any
 * action, because every action dereferences view.
 */
package app.interaction.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.ChatInfoPresenter;
import app.client.core.module.interaction.contract.ChatInfoView;
import app.network.api.ApiClient;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class ChatSettingsPresenter extends BaseStatePresenter<ChatInfoView>
        implements ChatInfoPresenter {

  public RealmDataStore realmHelper;

  @Override
  public void attachView(ChatInfoView view) {
    super.attachView(view);
    // init has an empty body, so attaching only runs the base attachView.
    init();
  }

  public ChatSettingsPresenter(ApiClient retrofitHelper,
      RealmDataStore realmHelper) {
    super(retrofitHelper);
    this.realmHelper = realmHelper;
  }

  public final void init() {
  }

  /**
   * This is the only action here that uses apiResponseTransformer, and it pairs with
   * ChatInfoObserver, which takes a QyChatInfo rather than a BaseResponse.
   */
  public void loadChatInfo(int id) {
    // The loading state is set before the request, so the view shows progress until an observer or
    // error handler changes it.
    view.stateLoading();
    Flowable observable = retrofitHelper.
            getQyChat(id)
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer());
    ChatInfoObserver observer = new ChatInfoObserver(this, view);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }

  /**
   * The four values go to updateChatSettings unchanged; nothing is validated here, and
   * ChatSettingObserver reports completion.
   */
  public void updateChatSetting(int id, int noDisturb, int isStick, String nickName) {
    view.stateLoading();
    Flowable observable = retrofitHelper.
            updateChatSettings(id, noDisturb, isStick, nickName)
            .compose(Transformers.schedulers())
            .compose(Transformers.baseResponseTransformer());
    ChatSettingObserver observer = new ChatSettingObserver(this, view);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }

  /**
   * The circle id is passed unchanged to quitCircleById, and the result reaches the view through
   * ChatRefreshObserver.
   */
  public void refreshChat(int circle) {
    view.stateLoading();
    Flowable observable = retrofitHelper.
            quitCircleById(circle)
            .compose(Transformers.schedulers())
            .compose(Transformers.baseResponseTransformer());
    ChatRefreshObserver observer = new ChatRefreshObserver(this, view);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }

  /**
   * The three ids are passed unchanged to addCircleMember, and the result reaches the view through
   * ManagerRemovedObserver's onManagerRemoved.
   */
  public void removeManager(int circleId, int userId, int type) {
    view.stateLoading();
    Flowable observable = retrofitHelper.
            addCircleMember(circleId, userId, type)
            .compose(Transformers.schedulers())
            .compose(Transformers.baseResponseTransformer());
    ManagerRemovedObserver observer = new ManagerRemovedObserver(this, view);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }
}
