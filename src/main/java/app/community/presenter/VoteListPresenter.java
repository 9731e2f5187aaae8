package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.VoteListView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class VoteListPresenter extends BaseStatePresenter<VoteListView>
  implements app.mvp.VoteListPresenter {

  /**
   * Number of the last requested page, starting at 1; a failed page steps it back.
   */
  public int page = 1;

  public RealmDataStore realmHelper;

  public static StateView getBaseView(VoteListPresenter presenter) {
    return presenter.view;
  }

  public static StateView getView(VoteListPresenter presenter) {
    return presenter.view;
  }

  public VoteListPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
    super(retrofitHelper);
    this.realmHelper = realmHelper;
  }

  @Override public void attachView(VoteListView mvpView) {
    super.attachView(mvpView);
    afterAttach();
  }

  public final void afterAttach() {

  }

  //加载首页数据
  public void loadFirstPage(String title, int status, String startTime, String endTime) {

    // Resets to 1 so a new set of filters starts again from the first page.
    page = 1;

    Flowable flowable = retrofitHelper.listManagerVotes(title, status, page, startTime, endTime)
      .compose(Transformers.schedulers())
      .compose(Transformers.apiResponseTransformer());
    VoteListObserver observer = new VoteListObserver(this, view);
    flowable.subscribeWith(observer);

    addDisposable(observer);
  }

  //加载下一页数据
  public void loadNextPage(String title, int status, String startTime, String endTime) {

    // Incremented before the request and stepped back if it fails, so a failed page is asked for
    // again. After the first page this asks for page 2.
    page++;
    final int requestedPage = page;

    Flowable flowable = retrofitHelper.listManagerVotes(title, status, page, startTime, endTime)
      .compose(Transformers.schedulers())
      .compose(Transformers.apiResponseTransformer())
      .doOnError(throwable -> {
        if (page == requestedPage) {
          page = requestedPage - 1;
        }
      });
    VoteMoreSubscriber observer = new VoteMoreSubscriber(this, view);
    flowable.subscribeWith(observer);

    addDisposable(observer);
  }

}
