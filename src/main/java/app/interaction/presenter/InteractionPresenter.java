/*
 * Loads paged album lists and handles likes, comments and deletion for an AlbumListView.
 * loadWithParams stores the parameter map and loads page 1 of the list chosen by its "type" entry;
 * loadPage reuses that map for later pages. appendAlbums merges one page into albumList, the list
 * shared with subscribers through getAlbumList. Each request is built on ApiClient, composed with
 * scheduling and response transformers, handed to its own subscriber and registered with
 * addDisposable. List loads leave the view's state alone, while like, comment and delete first set
 * it to loading.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.AlbumListBean;

import app.base.BasePresenter;
import app.base.ListStateView;
import app.city.CityStore;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.AlbumListView;
import app.network.api.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import io.reactivex.Flowable;

public class InteractionPresenter extends BasePresenter<AlbumListView> implements app.client.core.module.interaction.contract.AlbumListPresenter {
    public RealmDataStore realmHelper;
    /**
     * Albums from every page merged so far. appendAlbums clears it for page 1.
     */
    public List<AlbumListBean> albumList = new ArrayList<>();
    /**
     * Set by loadWithParams and read by loadPage, so loadPage needs loadWithParams to have run
     * first.
     */
    public java.util.Map<String, Object> params;

    public List<AlbumListBean> getAlbumList() {
        return albumList;
    }

    // Gives the subscriber classes access to the attached view.
    public ListStateView getView() {
        return view;
    }

    public InteractionPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(AlbumListView view) {
        super.attachView(view);
        initData();
    }

    @Override
    public void loadWithParams(Map<String, Object> params) {
        this.params = params;
        // The cast unboxes the map value, so a missing "type" entry or a non-Integer value throws.
        // Types 0 to 4 pick all, one user's, a community's, nearby and user albums; any other
        // value loads nothing.
        int type = (int) params.get("type");
        if (type == 0) {
            loadAllAlbums(1);
        } else if (type == 1) {
            int taId = (int) params.get("taId");
            loadTaAlbums(taId, 1);
        } else if (type == 2) {
            int communityId = (int) params.get("communityId");
            loadCommunityAlbums(communityId, 1);
        } else if (type == 3) {
            loadNearbyAlbums(1);
        } else if (type == 4) {
            int communityId = (int) params.get("communityId");
            // For type 4 the "communityId" entry becomes the first argument of loadUserAlbums.
            loadUserAlbums(communityId, 1);
        }
    }

    @Override
    public void loadPage(int page) {
        // Repeats the type dispatch of loadWithParams with the requested page instead of 1,
        // reading the same stored entries.
        int type = (int) params.get("type");
        if (type == 0) {
            loadAllAlbums(page);
        } else if (type == 1) {
            int taId = (int) params.get("taId");
            loadTaAlbums(taId, page);
        } else if (type == 2) {
            int communityId = (int) params.get("communityId");
            loadCommunityAlbums(communityId, page);
        } else if (type == 3) {
            loadNearbyAlbums(page);
        } else if (type == 4) {
            int communityId = (int) params.get("communityId");
            loadUserAlbums(communityId, page);
        }
    }

    public final void initData() {

    }

    /**
     * Example: page 1 with 10 albums leaves 10 in the list. Page 2 with 0 albums calls noMore and
     * keeps the 10. Page 1 with null clears the list and calls stateEmpty.
     */
    public final void appendAlbums(int page, List<AlbumListBean> beans) {
        if (page == 1) {
            // Clearing happens before the emptiness check, so an empty first page also drops
            // albums from an earlier load.
            albumList.clear();
            if (beans == null || beans.size() == 0) {
                view.stateEmpty();
                return;
            }
        } else {
            if (beans == null || beans.size() == 0) {
                view.noMore();
                return;
            }
        }
        albumList.addAll(beans);
    }

    public void loadAllAlbums(int page) {
        Flowable observable = retrofitHelper.listAlbums(page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        AlbumsLoadSubscriber dis = new AlbumsLoadSubscriber(this, view, page);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void loadUserAlbums(int type, int page) {
        Flowable observable = retrofitHelper.listCommunityAlbums(type, page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        AlbumsRefreshSubscriber dis = new AlbumsRefreshSubscriber(this, view, page);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void loadCommunityAlbums(int communityId, int page) {
        Flowable observable = retrofitHelper.listAlbumsByCommunity(communityId, page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        AlbumsPageSubscriber dis = new AlbumsPageSubscriber(this, view, page);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void loadTaAlbums(int taId, int page) {
        Flowable observable = retrofitHelper.listAlbumsByUser(taId, page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        AlbumsMoreSubscriber dis = new AlbumsMoreSubscriber(this, view, page);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void loadNearbyAlbums(int page) {
        // Location and city are read from CityStore at call time, so each page uses the values
        // current when it is requested.
        String longitude = CityStore.getLongitude();
        String latitude = CityStore.getLatitude();
        String citys = CityStore.getCity();
        Flowable observable = retrofitHelper.listNearAlbums(longitude, latitude, citys, page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        NearAlbumListSubscriber dis = new NearAlbumListSubscriber(this, view, page);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void likeAlbum(int albumId) {
        view.stateLoading();
        Flowable observable = retrofitHelper.likeAlbumById(albumId)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        AlbumListLikeSubscriber dis = new AlbumListLikeSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void cancelAlbumLike(int albumId) {
        view.stateLoading();
        Flowable observable = retrofitHelper.unlikeAlbumById(albumId)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        AlbumLikeCancelSubscriber dis = new AlbumLikeCancelSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void addAlbumComment(int albumId, String content) {
        view.stateLoading();
        Flowable observable = retrofitHelper.commentAlbum(albumId, content)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        CommentSubscriber dis = new CommentSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void replyAlbumComment(int commentId, int userId, String content) {
        view.stateLoading();
        Flowable observable = retrofitHelper.replyAlbumComment(commentId, userId, content)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ReplyCommentSubscriber dis = new ReplyCommentSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    public void deleteAlbum(int albumId) {
        view.stateLoading();
        // Deletion is sent as a hide request for the album.
        Flowable observable = retrofitHelper.hideAlbumById(albumId)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        AlbumListSubscriber dis = new AlbumListSubscriber(this, view);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }
}
