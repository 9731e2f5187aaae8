/*
 * Loads a filtered album list in pages: loadManagerAlbum restarts at pageNo 1 and sends results to
 * showContent, and loadMoreManagerAlbum advances pageNo and sends results to showMoreContent.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.AlbumListPresenter;
import app.mvp.AlbumListView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class ManagerAlbumPresenter extends BaseStatePresenter<AlbumListView>
        implements AlbumListPresenter {
    public RealmDataStore realmHelper;
    /**
     * Page counter owned by this presenter; the page argument of both methods is passed separately
     * and does not change it. For example, one load followed by two loadMore calls sends pageNo 1,
     * 2, 3.
     */
    public int pageNo = 1;

    public ManagerAlbumPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(AlbumListView mvpView) {
        super.attachView(mvpView);
        onAttach();
    }

    public final void onAttach() {

    }

    public void loadManagerAlbum(int page, int type, String query, String queryTime) {
        pageNo = 1;
        Flowable managerAlbum = retrofitHelper.listManagerAlbums(page, type, pageNo, query, queryTime)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ManagerAlbumObserver subscriber = new ManagerAlbumObserver(this, view);
        managerAlbum.subscribeWith(subscriber);
        addDisposable(subscriber);
    }


    public void loadMoreManagerAlbum(int page, int type, String query, String queryTime) {
        // The counter is raised before the request is sent, whatever the request's outcome.
        pageNo += 1;
        Flowable managerAlbum = retrofitHelper.listManagerAlbums(page, type, pageNo, query, queryTime)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ManagerAlbumMoreObserver subscriber = new ManagerAlbumMoreObserver(this, view);
        managerAlbum.subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
