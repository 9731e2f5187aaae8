/*
 * Loads a paged list of NewFriends into friends and runs per-item operations. loadWithParams
 * stores the map and starts at page 1; loadPage fetches any page, and neither reads the map.
 * NewFriendsObserver merges each response through updateFriends before the view shows the whole
 * list. deleteFriend shows an item-level loading indicator, and FriendOperationObserver hides it.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.NewFriends;

import app.base.BasePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.NewFriendsView;
import app.network.api.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class NewFriendsPresenter extends BasePresenter<NewFriendsView>
    implements app.client.core.module.interaction.contract.NewFriendsPresenter {

  public RealmDataStore realmHelper;
  public List<NewFriends> friends = new ArrayList<>();
  public Map<String, Object> params;

  public NewFriendsPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
    super(retrofitHelper);
    this.realmHelper = realmHelper;
  }

  @Override
  public void attachView(NewFriendsView view) {
    super.attachView(view);
    init();
  }

  @Override
  public void loadWithParams(Map<String, Object> params) {
    this.params = params;
    // The first load is always page 1, so updateFriends clears any earlier list.
    loadFriendsPage(1);
  }

  @Override
  public void loadPage(int page) {
    loadFriendsPage(page);
  }

  public final void init() {
  }

  public void deleteFriend(int id, int type) {
    view.loadingItem();
    // type is sent with the request and also given to the observer, which maps -2 to result -2 and
    // every other type to 1; the third argument is an empty string.
    Flowable observable = retrofitHelper.verifyFriend(id, type, "")
        .compose(Transformers.schedulers())
        .compose(Transformers.baseResponseTransformer());
    FriendOperationObserver observer = new FriendOperationObserver(this, view, type);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }

  public void loadFriendsPage(int page) {
    // No loading state is set; the page number travels with the observer so that updateFriends can
    // merge the results.
    Flowable observable = retrofitHelper.listNewFriends(page)
        .compose(Transformers.schedulers())
        .compose(Transformers.apiResponseTransformer());
    NewFriendsObserver observer = new NewFriendsObserver(this, view, page);
    observable.subscribeWith(observer);
    addDisposable((Disposable) observer);
  }

  // The first page replaces the list; later pages are appended.
  public final void updateFriends(int page, List<NewFriends> data) {
    if (page == 1) {
      this.friends.clear();
      // Example: an empty page 1 clears friends and shows the empty state; an empty page 2 keeps
      // page 1 and calls noMore.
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
    // Only non-empty pages reach this line, so the list grows by data.size() on each call.
    this.friends.addAll(data);
  }
}
