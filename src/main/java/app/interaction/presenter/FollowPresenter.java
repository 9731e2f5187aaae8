/*
 * Loads a paged follow list, either by location or by id, and accumulates the pages in follows.
 * loadWithParams stores the parameter map and starts a load. loadPage reuses the stored type and
 * id, but in the location case it reads latitude, longitude and city from CityStore. Each
 * request's observer calls updateFollows and then shows the full list, so follows is state shared
 * across pages.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.QyFollow;

import app.base.BasePresenter;
import app.city.CityStore;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.FollowView;
import app.network.api.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class FollowPresenter extends BasePresenter<FollowView>
    implements app.client.core.module.interaction.contract.FollowPresenter {

  public RealmDataStore realmHelper;
  public List<QyFollow> follows = new ArrayList<>();
  /**
   * loadWithParams must run before loadPage, which reads type and id from this map.
   */
  public Map<String, Object> params;

  public FollowPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
    super(retrofitHelper);
    this.realmHelper = realmHelper;
  }

  @Override
  public void attachView(FollowView view) {
    super.attachView(view);
    init();
  }

  @Override
  public void loadWithParams(Map<String, Object> params) {
    this.params = params;
    // These casts unbox Integer values, so the map must hold type and page as Integer; a missing
    // key throws NullPointerException.
    int type = (int) params.get("type");
    int page = (int) params.get("page");
    // type 0 loads by location, any other type by id
    if (type == 0) {
      // requireNonNull turns a missing lat, lng or city into an immediate NullPointerException,
      // and each value is sent as its toString form.
      String lat = Objects.requireNonNull(params.get("lat")).toString();
      String lng = Objects.requireNonNull(params.get("lng")).toString();
      String city = Objects.requireNonNull(params.get("city")).toString();
      loadFollowsByLocation(page, lat, lng, city);
    } else {
      int qyId = (int) params.get("id");
      loadFollowsById(qyId, page);
    }
  }

  @Override
  public void loadPage(int page) {
    int type = (int) params.get("type");
    if (type == 0) {
      // Later pages use the current CityStore values, which may differ from the lat, lng and city
      // that were first passed in params.
      loadFollowsByLocation(page, CityStore.getLatitude(),
          CityStore.getLongitude(), CityStore.getCity());
    } else {
      int qyId = (int) params.get("id");
      loadFollowsById(qyId, page);
    }
  }

  public final void init() {
  }

  /**
   * No loading state is set before this request; FollowListObserver receives the page number so it
   * can merge the results.
   */
  public void loadFollowsById(int id, int page) {
    Flowable observable = retrofitHelper.listFollowsByUid(id, page)
        .compose(Transformers.schedulers())
        .compose(Transformers.apiResponseTransformer());
    FollowListObserver observer = new FollowListObserver(this, view, page);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }

  /**
   * Here the page comes first, while loadFollowsById takes it second; FollowPageObserver receives
   * the page for merging.
   */
  public void loadFollowsByLocation(int page, String lat, String lng, String city) {
    Flowable observable = retrofitHelper
        .listNearbyQy(page, lat, lng, city)
        .compose(Transformers.schedulers())
        .compose(Transformers.apiResponseTransformer());
    FollowPageObserver observer = new FollowPageObserver(this, view, page);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }

  // The first page replaces the list; later pages are appended.
  public final void updateFollows(int page, List<QyFollow> data) {
    if (page == 1) {
      follows.clear();
      // Example: page 1 with an empty list clears follows and shows the empty state; page 3 with
      // an empty list keeps earlier pages and signals noMore.
      if (data == null || data.size() == 0) {
        view.stateEmpty();
        return;
      }
    } else {
      if (data == null || data.size() == 0) {
        view.noMore();
        return;
      }
    }
    // Only non-empty pages reach this line: page 1 with 10 items leaves 10 entries, and page 2
    // with 10 more makes 20.
    follows.addAll(data);
  }
}
