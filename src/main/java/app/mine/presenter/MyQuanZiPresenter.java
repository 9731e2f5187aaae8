/*
 * Issues a single unpaged MyQuanZi request through the shared scheduler and API-response
 * transformers, and lets MyQuanZiObserver choose between the empty state and showing the list.
 * attachedView exposes view so that the observer, a separate class, can reach it; the subscription
 * is registered with addDisposable.
 */
package app.mine.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.QuanZiPresenter;
import app.mine.view.QuanZiView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class MyQuanZiPresenter extends BaseStatePresenter<QuanZiView> implements QuanZiPresenter {
  public RealmDataStore realmHelper;

  // Lets the request observers reach the attached view.
  public StateView attachedView() {
    return view;
  }

  @Override public void attachView(QuanZiView view) {
    super.attachView(view);
    initData();
  }

  public final void initData() {

  }

  public MyQuanZiPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
    super(retrofitHelper);
    this.realmHelper = realmHelper;
  }

  public void loadMyQuanZi() {
    Flowable observable =
        retrofitHelper.listMyQuanZi().compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer());
    MyQuanZiObserver observer = new MyQuanZiObserver(this, view);
    observable.subscribeWith(observer);
    //关联view生命周期
    addDisposable((Disposable) observer);
  }
}
