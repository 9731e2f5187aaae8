package app.interaction.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.ChatInfoPresenter;
import app.client.core.module.interaction.contract.ChatInfoView;
import app.network.api.ApiClient;

public class ChatSettingsPresenter extends BaseStatePresenter<ChatInfoView>
        implements ChatInfoPresenter {

  public RealmDataStore realmHelper;

  @Override
  public void attachView(ChatInfoView view) {
    super.attachView(view);
    init();
  }

  public ChatSettingsPresenter(ApiClient retrofitHelper,
      RealmDataStore realmHelper) {
    super(retrofitHelper);
    this.realmHelper = realmHelper;
  }

  public final void init() {
  }

  public void loadChatInfo(int id) {
    // Every request here shows loading first. Each request has its own observer, so the view
    // callback that fires tells which request finished.
    view.stateLoading();
    h.a.f_2 observable = retrofitHelper.
            getQyChat(id)
            .a(Transformers.schedulers())
            .a(Transformers.apiResponseTransformer());
    ChatInfoObserver observer = new ChatInfoObserver(this, view);
    observable.b(observer);
    addDisposable((h.a.b.b_2) observer);
  }

  /**
   * All four values are passed through unchanged.
   */
  public void updateChatSetting(int id, int noDisturb, int isStick, String nickName) {
    view.stateLoading();
    h.a.f_2 observable = retrofitHelper.
            updateChatSettings(id, noDisturb, isStick, nickName)
            .a(Transformers.schedulers())
            .a(Transformers.baseResponseTransformer());
    ChatSettingObserver observer = new ChatSettingObserver(this, view);
    observable.b(observer);
    addDisposable((h.a.b.b_2) observer);
  }

  /**
   * This sends quitCircleById, and a success is reported through onDataResultRerfesh.
   */
  public void refreshChat(int circle) {
    view.stateLoading();
    h.a.f_2 observable = retrofitHelper.
            quitCircleById(circle)
            .a(Transformers.schedulers())
            .a(Transformers.baseResponseTransformer());
    ChatRefreshObserver observer = new ChatRefreshObserver(this, view);
    observable.b(observer);
    addDisposable((h.a.b.b_2) observer);
  }

  /**
   * This sends addCircleMember with the given type, and a success is reported through
   * onManagerRemoved.
   */
  public void removeManager(int circleId, int userId, int type) {
    view.stateLoading();
    h.a.f_2 observable = retrofitHelper.
            addCircleMember(circleId, userId, type)
            .a(Transformers.schedulers())
            .a(Transformers.baseResponseTransformer());
    ManagerRemovedObserver observer = new ManagerRemovedObserver(this, view);
    observable.b(observer);
    addDisposable((h.a.b.b_2) observer);
  }
}
