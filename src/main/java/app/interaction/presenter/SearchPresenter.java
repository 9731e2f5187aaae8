/*
 * Runs two kinds of search. searchByKeyword sets the loading state and sends results to
 * onSetAdapter through SearchResultObserver. searchCommunity reads location and city from
 * CityStore and sends results to getCommunityInfoList through CommunityInfoObserver. Both
 * observers switch the view to its empty state when the list is empty.
 */
package app.interaction.presenter;

import app.base.BaseStatePresenter;
import app.city.CityStore;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.CommunityPresenter;
import app.client.core.module.interaction.contract.CommunityView;
import app.network.api.ApiClient;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class SearchPresenter extends BaseStatePresenter<CommunityView>
        implements CommunityPresenter {

  public RealmDataStore realmHelper;

  @Override
  public void attachView(CommunityView view) {
    super.attachView(view);
    init();
  }

  public SearchPresenter(ApiClient retrofitHelper,
      RealmDataStore realmHelper) {
    super(retrofitHelper);
    this.realmHelper = realmHelper;
  }

  public final void init() {
  }

  public void searchByKeyword(String kwd, int type) {
    // The loading state stays until SearchResultObserver shows the results or the empty state, or
    // an error is handled.
    view.stateLoading();
    Flowable observable = retrofitHelper
            .searchQy(kwd, type)
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer());
    SearchResultObserver observer = new SearchResultObserver(this, view);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }

  /**
   * No loading state is set before this search, unlike searchByKeyword.
   */
  public void searchCommunity(String kwd) {
    // Location comes from CityStore at call time rather than from arguments.
    String lat = CityStore.getLatitude();
    String lng = CityStore.getLongitude();
    String city = CityStore.getCity();
    // The request takes longitude before latitude, so the argument order differs from the order of
    // the reads above.
    Flowable observable = retrofitHelper
            .searchCommunitiesNearby(lng, lat, kwd, city)
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer());
    CommunityInfoObserver observer = new CommunityInfoObserver(this, view);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }
}
