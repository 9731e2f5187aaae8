/*
 * Loads menu and block lists for a category or community screen through the ApiClient. Each method
 * issues one request, applies the shared scheduler step and apiResponseTransformer, and routes the
 * result to its own observer, which reaches the view through getView. No method here sends an
 * action, and the presenter holds no state beyond the view and client from the base class.
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.home.contract.CategoryBinder;
import app.home.contract.CategoryView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class CommunityPresenter extends BaseStatePresenter<CategoryView>
    implements CategoryBinder {

  // Accessors that let the subscribers reach the attached view.
  public static CategoryView getView(CommunityPresenter presenter) {
    // Returns the view field as it is when the subscriber asks, not as it was when the request
    // began.
    return presenter.view;
  }

  public CommunityPresenter(ApiClient retrofitHelper) {
    super(retrofitHelper);
  }

  @Override public void attachView(CategoryView view) {
    super.attachView(view);
    // Runs after the base attach so the view is in place first.
    onViewAttached();
  }

  public final void onViewAttached() {

  }

  public void loadHome() {
    Flowable source = retrofitHelper.listFindMenus()
        .compose(Transformers.schedulers())
        .compose(Transformers.apiResponseTransformer());
    // Each observer gets this presenter and the current view, and after source.subscribeWith has been called
    // with it, it is passed to addDisposable.
    UserCateObserver observer = new UserCateObserver(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  /**
   * Requests listIndexMenus; the result goes to UserCateIndexObserver.
   */
  public void loadAll() {
    Flowable source = retrofitHelper.listIndexMenus()
        .compose(Transformers.schedulers())
        .compose(Transformers.apiResponseTransformer());
    UserCateIndexObserver observer = new UserCateIndexObserver(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  public void loadNotice() {
    // Sends listFindMenusB; the result goes to OtherCateListSubscriber.
    Flowable source = retrofitHelper.listFindMenusB()
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer());
    OtherCateListSubscriber observer = new OtherCateListSubscriber(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  public void loadBanner() {
    // Sends listIndexMenusB; the result goes to OtherCateListRefreshSubscriber.
    Flowable source = retrofitHelper.listIndexMenusB()
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer());
    OtherCateListRefreshSubscriber observer = new OtherCateListRefreshSubscriber(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  public void loadCommunityDetail(int id) {
    // The community id selects the menus returned by listCommunityMenus, which
    // UserCateListSubscriber receives.
    Flowable source = retrofitHelper.listCommunityMenus(id)
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer());
    UserCateListSubscriber observer = new UserCateListSubscriber(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }

  public void loadCommunityPosts(int id) {
    // Same kind of id, but sent to listOtherBlocksByCommunity, whose result goes to
    // OtherCateObserver.
    Flowable source = retrofitHelper.listOtherBlocksByCommunity(id)
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer());
    OtherCateObserver observer = new OtherCateObserver(this, view);
    source.subscribeWith(observer);
    addDisposable(observer);
  }
}
