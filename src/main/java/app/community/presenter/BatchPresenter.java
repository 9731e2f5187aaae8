/*
 * Presenter for a community list screen that sends two requests, a keyword search and a call
 * carrying an array of community ids, each after showing the loading state. Each request's
 * observer is handed to addDisposable, and the observer delivers the result to the attached
 * CommunityListView.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.CommunityListPresenter;
import app.mvp.CommunityListView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class BatchPresenter extends BaseStatePresenter<CommunityListView>
  implements CommunityListPresenter {

  public RealmDataStore realmHelper;

  /**
   * Both static getters return the same view field; CreateResultSubscriber uses getView to reach
   * it.
   */
  public static StateView getBaseView(BatchPresenter presenter) {
    return presenter.view;
  }

  public static StateView getView(BatchPresenter presenter) {
    return presenter.view;
  }

  @Override public void attachView(CommunityListView mvpView) {
    super.attachView(mvpView);
    afterAttach();
  }

  public final void afterAttach() {

  }

  public BatchPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
    super(retrofitHelper);
    this.realmHelper = realmHelper;
  }

  //搜索
  public void fetchByKey(String key) {

    view.stateLoading();
    Flowable flowable = retrofitHelper.searchManagerCommunities(key)
      .compose(Transformers.schedulers())
      .compose(Transformers.apiResponseTransformer());
    ManagerCommunitySearchObserver observer = new ManagerCommunitySearchObserver(this, view);
    flowable.subscribeWith(observer);

    addDisposable(observer);
  }

  public void createBatch(Integer[] communityIds) {
    view.stateLoading();

    // The ids go to deleteByIds and the reply passes through baseResponseTransformer.
    // CreateResultSubscriber then reports success through createSuccesss.
    Flowable flowable = retrofitHelper.deleteByIds(communityIds)
      .compose(Transformers.schedulers())
      .compose(Transformers.baseResponseTransformer());
    CreateResultSubscriber observer = new CreateResultSubscriber(this, view);
    flowable.subscribeWith(observer);

    addDisposable(observer);
  }

}
