/*
 * Sends a request for one album detail and three per-user action requests, each routed to its own
 * subscriber together with the view. Each action method calls one endpoint: loadCommunityDetail
 * calls acceptById, loadCommunityMembers calls rejectById, and loadCommunityInfo calls
 * cancelOrderById. Every subscription is registered with addDisposable so it can be disposed along
 * with the presenter.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.AlbumDetailPresenter;
import app.mvp.AlbumDetailView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class CommunityUserPresenter extends BaseStatePresenter<AlbumDetailView>
        implements AlbumDetailPresenter {
    public RealmDataStore realmHelper;

    @Override
    public void attachView(AlbumDetailView mvpView) {
        super.attachView(mvpView);
        onAttach();
    }

    public final void onAttach() {

    }


    public CommunityUserPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    public void loadCommunityUsers(int id){
        // The detail request goes through apiResponseTransformer, so AlbumDetailSubscriber gets
        // the data body; the three actions below use baseResponseTransformer and get only a status
        // response.
        Flowable communityUsers = retrofitHelper.getManagerAlbumDetail(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        AlbumDetailSubscriber subscriber = new AlbumDetailSubscriber(this,view);
        communityUsers.subscribeWith(subscriber);
        addDisposable(subscriber);

    }


    public void loadCommunityDetail(int userId){
        // The acceptById result goes to DeleteAlbumSubscriber.
        Flowable accept = retrofitHelper.acceptById(userId)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        DeleteAlbumSubscriber subscriber = new DeleteAlbumSubscriber(this,view);
        accept.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void loadCommunityMembers(int userId){
        // The rejectById result goes to PassSubscriber.
        Flowable reject = retrofitHelper.rejectById(userId)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        PassSubscriber subscriber = new PassSubscriber(this,view);
        reject.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void loadCommunityInfo(int userId){
        // The cancelOrderById result goes to ForbiddenObserver, which shows the response message.
        Flowable forbid = retrofitHelper.cancelOrderById(userId)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        ForbiddenObserver subscriber = new ForbiddenObserver(this,view);
        forbid.subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
