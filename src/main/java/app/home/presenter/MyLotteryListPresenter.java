/*
 * Loads pages of lottery entries for one draw through listLotteriesB and keeps them in the
 * lotteries list. loadWithParams stores the params map and fetches page 1; loadPage reads the same
 * drawId to fetch a later page, always with type 1. Each request gets a LotteryListSubscriber that
 * is told its page and is registered with addDisposable. showLotteriesOf merges a page into the
 * list: page 1 replaces the contents and later pages append.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.LotteryBean;

import app.base.BasePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.home.contract.MyLotteryBinder;
import app.home.contract.MyLotteryView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyLotteryListPresenter extends BasePresenter<MyLotteryView> implements MyLotteryBinder {

  public RealmDataStore realmHelper;
  /**
   * Set by loadWithParams. Its "drawId" entry must hold an Integer, because the (int) cast unboxes
   * it and throws on null or on another type.
   */
  public Map<String, Object> params;

  public List<LotteryBean> lotteries = new ArrayList<>();

  public MyLotteryListPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
    super(retrofitHelper);
    this.realmHelper = realmHelper;
  }

  @Override public void attachView(MyLotteryView view) {
    super.attachView(view);
    onViewAttached();
  }

  @Override public void loadWithParams(Map<String, Object> params) {
    this.params = params;
    int drawId = (int)params.get("drawId");
    loadLotteries(drawId, 1, 1);
  }

  @Override public void loadPage(int page) {
    // loadWithParams must have run first, since params is null until then.
    int drawId = (int)params.get("drawId");
    loadLotteries(drawId, page, 1);
  }

  public final void onViewAttached() {

  }

  /**
   * type is always 1 from loadWithParams and loadPage.
   */
  public void loadLotteries(int drawId, int page, int type) {
    Flowable source = retrofitHelper.listLotteriesB(drawId, page, type)
        .compose(Transformers.schedulers())
        .compose(Transformers.apiResponseTransformer());
    // The subscriber is given the page number so it knows which page its reply answers.
    LotteryListSubscriber observer = new LotteryListSubscriber(this, view, page);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  public final void showLotteriesOf(int page, List<LotteryBean> lotteries) {
    // Example: page 1 with no items clears the list and shows the empty state. Page 3 with no
    // items calls noMore and keeps the list. Page 2 with 10 items appends them.
    if (page == 1) {
      // Clearing comes before the empty check, so a first page that returns nothing leaves no old
      // entries behind.
      getLotteries(this).clear();
      if (lotteries == null || lotteries.size() == 0) {
        view.stateEmpty();
        return;
      }
    } else {
      if (lotteries == null || lotteries.size() == 0) {
        view.noMore();
        return;
      }
    }
    getLotteries(this).addAll(lotteries);
  }

  public static List getLotteries(MyLotteryListPresenter presenter) {
    return presenter.lotteries;
  }

  public static MyLotteryView getView(MyLotteryListPresenter presenter) {
    return presenter.view;
  }
}
