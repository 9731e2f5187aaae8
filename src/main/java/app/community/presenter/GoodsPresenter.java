/*
 * Loads goods for a GoodsView. loadWithParams keeps the parameter map and takes the order value
 * from it, then loadGoods requests the list and hands it to GoodsListSubscriber, which fills the
 * view or shows the empty state.
 */
package app.community.presenter;

import app.base.BasePresenter;
import app.base.ListStateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.GoodsView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

import java.util.Map;

public class GoodsPresenter extends BasePresenter<GoodsView> implements
  app.mvp.GoodsPresenter {

  /**
   * Holds the last map given to loadWithParams and stays null until the first call.
   */
  public Map<String, Object> params;

  public RealmDataStore realmHelper;

  public static ListStateView getBaseView(GoodsPresenter presenter) {
    return presenter.view;
  }

  public static ListStateView getView(GoodsPresenter presenter) {
    return presenter.view;
  }

  @Override public void attachView(GoodsView mvpView) {
    super.attachView(mvpView);
    afterAttach();
  }

  //加载数据
  @Override public void loadWithParams(Map<String, Object> params) {

    this.params = params;

    // The map must hold an Integer under the key order. A missing key unboxes null and throws
    // NullPointerException, and a value of another type throws ClassCastException.
    int order = (int) params.get("order");

    loadGoods(order);
  }

  @Override public void loadPage(int page) {

  }

  public final void afterAttach() {
  }

  public GoodsPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
    super(retrofitHelper);
    this.realmHelper = realmHelper;
  }

  //商品分类数据
  public void loadGoods(int order) {
    Flowable flowable = retrofitHelper.listGroupGoods(7, order)
      .compose(Transformers.schedulers())
      .compose(Transformers.apiResponseTransformer());
    GoodsListSubscriber observer = new GoodsListSubscriber(this, view);
    flowable.subscribeWith(observer);

    addDisposable(observer);
  }

}
