/*
 * Drives an event-detail screen: each public method starts one network call on the shared
 * ApiClient, runs it through Transformers.schedulers() and then a response transformer, and hands
 * the stream to an observer made for that call. Reads of activity, goods, event, shop and
 * group-buy data use apiResponseTransformer, while the interest, collect, cancel, disable and
 * delete actions use baseResponseTransformer, and the shown subscribers for those actions read
 * getMsg from a BaseResponse. Every observer is built with this presenter and the view held at
 * call time, and is registered with addDisposable after subscribing, so attachView must have run
 * before any load or action.
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.home.contract.EventDetailBinder;
import app.home.contract.EventDetailView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

/**
 * Binds EventDetailView through the EventDetailBinder contract; the base class supplies the view
 * and retrofitHelper fields used by every method below.
 */
public class ActivityPresenter extends BaseStatePresenter<EventDetailView>
    implements EventDetailBinder {

  /**
   * Store handed in by the constructor; it is public and not final, so callers can replace it
   * after construction.
   */
  public RealmDataStore realmHelper;

  // Accessors that let the subscribers reach the attached view.
  public static EventDetailView getView(ActivityPresenter presenter) {
    // Reads the field at call time, so a subscriber whose result arrives late gets whatever view
    // is attached then, not the one it was built with.
    return presenter.view;
  }

  @Override public void attachView(EventDetailView view) {
    // The base attach runs first so the view field is set before the hook below runs.
    super.attachView(view);
    onViewAttached();
  }

  /**
   * Final with an empty body, so subclasses cannot hook attachment here.
   */
  public final void onViewAttached() {

  }

  public ActivityPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
    super(retrofitHelper);
    this.realmHelper = realmHelper;
  }

  public void loadActivity(int id, int type) {
    // Both id and type go to getActivityDetail, and the EventDetailActivityInfoObserver built next
    // receives the result.
    Flowable source = retrofitHelper.getActivityDetail(id, type)
        .compose(Transformers.schedulers())
        .compose(Transformers.apiResponseTransformer());
    EventDetailActivityInfoObserver observer = new EventDetailActivityInfoObserver(this, view);
    // Subscribing starts the request; addDisposable afterwards hands the live subscription to the
    // base class, the same order every method here follows.
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  /**
   * Requests getGroupGoodsDetail; the result goes to EventDetailGoodsInfoObserver.
   */
  public void loadGoodsDetail(int id) {
    Flowable source = retrofitHelper.getGroupGoodsDetail(id)
        .compose(Transformers.schedulers())
        .compose(Transformers.apiResponseTransformer());
    EventDetailGoodsInfoObserver observer = new EventDetailGoodsInfoObserver(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  /**
   * Requests getEventDetail; the result goes to EventDetailManagerInfoObserver.
   */
  public void loadManagerEventDetail(int id) {
    Flowable source = retrofitHelper.getEventDetail(id)
        .compose(Transformers.schedulers())
        .compose(Transformers.apiResponseTransformer());
    EventDetailManagerInfoObserver observer = new EventDetailManagerInfoObserver(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  /**
   * Sends getManagerShopInfo for the id; the result goes to EventDetailSubscriber.
   */
  public void loadManagerGoodsDetail(int id) {
    Flowable source = retrofitHelper.getManagerShopInfo(id)
        .compose(Transformers.schedulers())
        .compose(Transformers.apiResponseTransformer());
    EventDetailSubscriber observer = new EventDetailSubscriber(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  /**
   * Sends content through setSingleInterest for the id; the result goes to
   * InterestResultSubscriber.
   */
  public void setSingleInterest(int id, String content) {
    Flowable source = retrofitHelper.setSingleInterest(id, content)
        .compose(Transformers.schedulers())
        .compose(Transformers.baseResponseTransformer());
    InterestResultSubscriber observer = new InterestResultSubscriber(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  public void collectActivity(int id, int type) {
    // The literal "activity" is sent along with id and type; cancelCollectActivity sends the same
    // literal, so keep the two in step if either changes.
    Flowable source = retrofitHelper.collectActivity(id, type, "activity")
        .compose(Transformers.schedulers())
        .compose(Transformers.baseResponseTransformer());
    CollectResultSubscriber observer = new CollectResultSubscriber(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  /**
   * Sends collectShopItem with "shoping"; CollectSubscriber reports the server message as a collect
   * success.
   */
  public void collectShop(int id) {
    Flowable source = retrofitHelper.collectShopItem(id, "shoping")
            .compose(Transformers.schedulers())
            .compose(Transformers.baseResponseTransformer());
    CollectSubscriber observer = new CollectSubscriber(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  public void cancelCollectActivity(int id, int type) {
    // Undoes collectActivity with the same id, type and "activity" literal; the subscriber passes
    // the server message to cancleCollectSuccess.
    Flowable source = retrofitHelper.cancelActivityCollect(id, type, "activity")
        .compose(Transformers.schedulers())
        .compose(Transformers.baseResponseTransformer());
    CancelCollectActivitySubscriber observer = new CancelCollectActivitySubscriber(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  /**
   * Reverses collectShop by sending cancelCollect with "shoping"; the result goes to
   * CancelCollectListObserver.
   */
  public void cancelCollectShop(int id) {
    Flowable source = retrofitHelper.cancelCollect(id, "shoping")
            .compose(Transformers.schedulers())
            .compose(Transformers.baseResponseTransformer());
    CancelCollectListObserver observer = new CancelCollectListObserver(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  /**
   * Sends disableEvent for the id; the result goes to ManagerEventDisableObserver.
   */
  public void disableManagerEvent(int id) {
    Flowable source = retrofitHelper.disableEvent(id)
        .compose(Transformers.schedulers())
        .compose(Transformers.baseResponseTransformer());
    ManagerEventDisableObserver observer = new ManagerEventDisableObserver(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  /**
   * Sends deleteManagerActivity for the id; the result goes to ManagerEventDeleteObserver.
   */
  public void deleteManagerEvent(int id) {
    Flowable source = retrofitHelper.deleteManagerActivity(id)
        .compose(Transformers.schedulers())
        .compose(Transformers.baseResponseTransformer());
    ManagerEventDeleteObserver observer = new ManagerEventDeleteObserver(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  /**
   * Sends disableManagerShopItem for the id; the result goes to ManagerGoodsDisableObserver.
   */
  public void disableManagerGoods(int id) {
    Flowable source = retrofitHelper.disableManagerShopItem(id)
        .compose(Transformers.schedulers())
        .compose(Transformers.baseResponseTransformer());
    ManagerGoodsDisableObserver observer = new ManagerGoodsDisableObserver(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  /**
   * Sends deleteManagerShopItem for the id; the result goes to ManagerGoodsDeleteObserver.
   */
  public void deleteManagerGoods(int id) {
    Flowable source = retrofitHelper.deleteManagerShopItem(id)
        .compose(Transformers.schedulers())
        .compose(Transformers.baseResponseTransformer());
    ManagerGoodsDeleteObserver observer = new ManagerGoodsDeleteObserver(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  public void loadGroupBuyDetail(int orderId) {
    // Only this method puts the view into its loading state before the request, so the view must
    // be non-null when it is called; the request is then sent with orderId and
    // GroupBuyDetailObserver receives the result.
    view.stateLoading();
    Flowable source = retrofitHelper.getGroupBuyDetail(orderId)
        .compose(Transformers.schedulers())
        .compose(Transformers.apiResponseTransformer());
    GroupBuyDetailObserver observer = new GroupBuyDetailObserver(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

}
