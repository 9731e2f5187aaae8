/*
 * Pages through community lists fetched with retrofitHelper.listCommunityQy and keeps the rows
 * gathered so far in communityList. Attaching a view subscribes to String events, so a "refresh"
 * event reloads page 1; loadWithParams also restarts at page 1, and loadPage fetches the page
 * asked for. Each page goes to a CommunityQyListObserver built with this presenter, the view and
 * the page number, and updateList merges a page into communityList.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;

import app.base.BasePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.FriendsListPresenter;
import app.mvp.FriendsListView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommunityNewFriendsPresenter extends BasePresenter<FriendsListView>
        implements FriendsListPresenter {

    public RealmDataStore realmHelper;
    public List<CommunityQyListBean.ListBean> communityList = new ArrayList<>();
    public Map<String, Object> params;

    public static List listOf(CommunityNewFriendsPresenter presenter) {
        return presenter.communityList;
    }

    public static void applyPage(CommunityNewFriendsPresenter presenter, int page, List communities) {
        presenter.updateList(page, communities);
    }

    public static FriendsListView friendsViewOf(CommunityNewFriendsPresenter presenter) {
        return presenter.view;
    }

    public CommunityNewFriendsPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * setup runs after super.attachView, so the event subscription starts only once a view is
     * attached.
     */
    @Override public void attachView(FriendsListView view) {
        super.attachView(view);
        setup();
    }

    @Override public void loadWithParams(Map<String, Object> params) {
        this.params = params;
        loadCommunityPage(1);
    }

    @Override public void loadPage(int page) {
        loadCommunityPage(page);
    }

    public final void setup() {
        // Listens for String events. CommunityNewFriendsRefreshConsumer reloads page 1 when the event is "refresh".
        subscribeEvent(String.class, new CommunityNewFriendsRefreshConsumer(this));
    }

    public void loadCommunityPage(int page) {
        Flowable observable = retrofitHelper.listCommunityQy(
                page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        CommunityQyListObserver observer = new CommunityQyListObserver(this, view, page);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Page 1 clears communityList first, so an empty first page leaves it empty and calls
     * stateEmpty; a later page that is null or empty calls noMore and keeps the rows already held.
     * For example, page 2 with 10 rows appends them after page 1's rows.
     */
    public final void updateList(int page, List<CommunityQyListBean.ListBean> communities) {
        if (page == 1) {
            communityList.clear();
            if (communities == null || communities.size() == 0) {
                view.stateEmpty();
                return;
            }
        } else {
            if (communities == null || communities.size() == 0) {
                view.noMore();
                return;
            }
        }
        communityList.addAll(communities);
    }
}
