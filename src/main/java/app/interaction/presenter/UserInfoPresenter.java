/*
 * Presents the user's profile. saveUserInfo writes to RealmDataStore directly. The other three
 * methods each send one ApiClient request, compose the shared scheduler and response transformers,
 * and subscribe an observer built from this presenter and its view. None of those requests sets a
 * loading state first. The static viewOf returns the presenter's view field.
 */
package app.interaction.presenter;

import android.app.Activity;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.MinePresenter;
import app.client.core.module.interaction.contract.MineView;
import app.network.api.ApiClient;
import com.sk.pritavex.module.interaction.model.HxUserInfo;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class UserInfoPresenter extends BaseStatePresenter<MineView>
        implements MinePresenter {

  public RealmDataStore realmHelper;

  public static MineView viewOf(UserInfoPresenter presenter) {
    return presenter.view;
  }

  @Override
  public void attachView(MineView view) {
    super.attachView(view);
    init();
  }

  public UserInfoPresenter(ApiClient retrofitHelper,
      RealmDataStore realmHelper) {
    super(retrofitHelper);
    this.realmHelper = realmHelper;
  }

  public final void init() {
  }

  /**
   * This is a local write with no network request and no observer; the Activity is passed on to
   * insertHxUserInfo.
   */
  public void saveUserInfo(HxUserInfo data, Activity activity) {
    realmHelper.insertHxUserInfo(data, activity);
  }

  /**
   * All six values go to updateProfile unchanged, and the response goes through
   * baseResponseTransformer before RemoveManagerCallback receives it.
   */
  public void updateUserInfo(String name, int sex, String address,
      String info, String jpushId, String jpushName) {
    Flowable observable = retrofitHelper.updateProfile(name, sex,
        address, info, jpushId, jpushName)
        .compose(Transformers.schedulers())
        .compose(Transformers.baseResponseTransformer());
    RemoveManagerCallback observer = new RemoveManagerCallback(this, view);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }

  /**
   * The getInviteInfo result goes through apiResponseTransformer and is delivered to
   * CheckVersionCallback.
   */
  public void loadProfile() {
    Flowable observable = retrofitHelper.getInviteInfo()
        .compose(Transformers.schedulers())
        .compose(Transformers.apiResponseTransformer());
    CheckVersionCallback observer = new CheckVersionCallback(this, view);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }

  /**
   * The getApplyInfo result goes through apiResponseTransformer and is delivered to
   * ApplyInfoCallback.
   */
  public void loadMyInfo() {
    Flowable observable = retrofitHelper.getApplyInfo()
        .compose(Transformers.schedulers())
        .compose(Transformers.apiResponseTransformer());
    ApplyInfoCallback observer = new ApplyInfoCallback(this, view);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }
}
