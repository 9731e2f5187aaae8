package app.community.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.AlbumDetailPresenter;
import app.mvp.AlbumDetailView;
import app.network.api.ApiClient;

import h.a.f_2;

/**
 * Each member action sends one request and reports through its own subscriber.
 */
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

    /**
     * The detail response goes through apiResponseTransformer; the action calls below use
     * baseResponseTransformer.
     */
    public void loadCommunityUsers(int id){
        f_2 communityUsers = retrofitHelper.getManagerAlbumDetail(id)
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());

        AlbumDetailSubscriber subscriber = new AlbumDetailSubscriber(this,view);
        communityUsers.b(subscriber);
        addDisposable(subscriber);

    }


    /**
     * Despite its name, this sends acceptById for the given user, and DeleteAlbumSubscriber
     * handles the result.
     */
    public void loadCommunityDetail(int userId){
        f_2 accept = retrofitHelper.acceptById(userId)
                .a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());

        DeleteAlbumSubscriber subscriber = new DeleteAlbumSubscriber(this,view);
        accept.b(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Sends rejectById for the user; PassSubscriber handles the result.
     */
    public void loadCommunityMembers(int userId){
        f_2 reject = retrofitHelper.rejectById(userId)
                .a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());

        PassSubscriber subscriber = new PassSubscriber(this,view);
        reject.b(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Sends cancelOrderById for the user; ForbiddenObserver reports the server message to the
     * view.
     */
    public void loadCommunityInfo(int userId){
        f_2 forbid = retrofitHelper.cancelOrderById(userId)
                .a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());

        ForbiddenObserver subscriber = new ForbiddenObserver(this,view);
        forbid.b(subscriber);
        addDisposable(subscriber);
    }
}
