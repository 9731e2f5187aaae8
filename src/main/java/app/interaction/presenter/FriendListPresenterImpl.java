/*
 * Loads paged QyTheirFriend data from ApiClient and accumulates it for a FriendsView.
 * loadWithParams stores the parameter map and chooses the request by its "type" entry; loadPage
 * reuses the stored map, so it must run after loadWithParams. Each request applies the scheduler
 * transformer, then the API response transformer, and subscribes a callback that carries the
 * requested page. That callback feeds appendFriends, which resets or grows theirFriends, and then
 * hands that same list to the view.
 */
package app.interaction.presenter;

import app.base.BasePresenter;
import app.base.ListStateView;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.FriendsPresenter;
import app.client.core.module.interaction.contract.FriendsView;
import app.network.api.ApiClient;
import app.common.cache.Transformers;
import com.sk.pritavex.module.interaction.model.QyTheirFriend;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FriendListPresenterImpl extends BasePresenter<FriendsView>
        implements FriendsPresenter {

    public RealmDataStore realmHelper;
    /**
     * Shared accumulator for all pages. Callbacks pass this same instance to the view, so it is
     * changed in place rather than replaced.
     */
    public List<QyTheirFriend> theirFriends = new ArrayList<>();
    /**
     * Last map given to loadWithParams. loadPage reads "type" and "id" from it, so it is null
     * until loadWithParams has run.
     */
    public Map<String, Object> params;

    // Lets the callbacks of this package reach the view held by the base presenter.
    public static ListStateView viewOf(FriendListPresenterImpl presenter) {
        return presenter.view;
    }

    @Inject
    public FriendListPresenterImpl(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }


    @Override
    public void attachView(FriendsView view) {
        super.attachView(view);
        showLoading();
    }

    @Override
    public void loadWithParams(Map<String, Object> params) {
        this.params = params;
        // These casts unbox Integer values: a missing key throws NullPointerException and a
        // non-Integer value throws ClassCastException. Type 0 loads the feed by page only; any
        // other type also needs an "id" entry.
        int type = (int) params.get("type");
        int page = (int) params.get("page");
        if (type == 0) {
            loadTheirFriends(page);
        } else {
            int id = (int) params.get("id");
            loadFriendsPage(id, page);
        }
    }

    @Override
    public void loadPage(int page) {
        // Only the page comes from the argument; type and id come from the stored map, so paging
        // keeps the mode chosen by the last loadWithParams.
        int type = (int) params.get("type");
        if (type == 0) {
            loadTheirFriends(page);
        } else {
            int id = (int) params.get("id");
            loadFriendsPage(id, page);
        }
    }

    public final void showLoading() {


    }

    /**
     * Requests listQyTheirFriends for the given id and page. The page travels with
     * TheirFriendsCallback so that appendFriends decides between reset and append for the page
     * that was asked for.
     */
    public void loadFriendsPage(int id, int page) {
        Flowable user = retrofitHelper.listQyTheirFriends(id, page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        TheirFriendsCallback callback = new TheirFriendsCallback(this, view, page);
        user.subscribeWith(callback);
        // subscribeWith returns the same observer, so this cast needs ErrorHandlingObserver to be
        // a Disposable at runtime before it is handed to the base presenter's addDisposable.
        addDisposable((Disposable) callback);
    }

    /**
     * Requests listQyFriendsFeed, which takes no id, and routes the page through
     * TheirFriendsPageCallback into the same appendFriends path.
     */
    public void loadTheirFriends(int page) {
        Flowable user = retrofitHelper.listQyFriendsFeed(page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        TheirFriendsPageCallback callback = new TheirFriendsPageCallback(this, view, page);
        user.subscribeWith(callback);
        addDisposable((Disposable) callback);
    }

    /**
     * Fetches NewFriends by page. Unlike the friend loads, it keeps no page state and never
     * touches theirFriends, so each response goes to the view as is.
     */
    public void loadNewFriends(int page) {
        Flowable user = retrofitHelper.listNewFriends(page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        NewFriendsCallback callback = new NewFriendsCallback(this, view);
        user.subscribeWith(callback);
        addDisposable((Disposable) callback);
    }

    /**
     * Page 1 clears the list first; an empty or null first page then reports stateEmpty and leaves
     * the list empty. On later pages, empty or null data reports noMore and keeps what was already
     * loaded. Example: page 1 with 20 items gives 20, page 2 with 15 gives 35, and page 3 with
     * none calls noMore and stays at 35. Entries repeated across pages are not filtered.
     */
    public final void appendFriends(int page, List<QyTheirFriend> data) {
        if (page == 1) {
            theirFriends.clear();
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
        theirFriends.addAll(data);
    }


}
