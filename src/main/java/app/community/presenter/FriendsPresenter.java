package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.QyFriendsPresenter;
import app.mvp.QyFriendsView;
import app.network.api.ApiClient;

import h.a.f_2;
import io.reactivex.disposables.Disposable;

public class FriendsPresenter extends BaseStatePresenter<QyFriendsView> implements
        QyFriendsPresenter {

    public RealmDataStore realmHelper;
    /**
     * Reset to 1 by loadFriends and incremented by loadMoreFriends before the request, so a failed
     * page still advances it.
     */
    public int page = 1;

    public FriendsPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(QyFriendsView view) {
        super.attachView(view);
        // Each attach registers a RefreshConsumer for String events, so a "refresh" event calls
        // the view's refresh.
        subscribeRefresh();
    }

    public final void subscribeRefresh() {
        subscribeEvent(String.class, new RefreshConsumer(this));
    }

    public StateView getViewRefresh() {
        return view;
    }

    public StateView getViewData() {
        return view;
    }

    public StateView getViewMore() {
        return view;
    }

    public StateView getViewDelete() {
        return view;
    }

    public void loadFriends(int circleId, int sort) {
        page = 1;
        f_2 observable = retrofitHelper.getCircleMembers(circleId, page, sort)
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        FriendsSubscriber subscriber = new FriendsSubscriber(this, view);
        observable.b(subscriber);
        addDisposable((Disposable) subscriber);
    }

    public void loadMoreFriends(int circleId, int sort) {
        page++;
        f_2 observable = retrofitHelper.getCircleMembers(circleId, page, sort)
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        MoreFriendsSubscriber subscriber = new MoreFriendsSubscriber(this, view);
        observable.b(subscriber);
        addDisposable((Disposable) subscriber);
    }

    /**
     * members go to deleteCircleMembers as one batch. position is not sent; it returns to the view
     * through deleteSuccess. baseResponseTransformer keeps the whole BaseResponse, whose message
     * DeleteMembersSubscriber reads.
     */
    public void deleteMembers(int circleId, Integer[] members, int position) {
        f_2 observable = retrofitHelper.deleteCircleMembers(circleId, members)
                .a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());
        DeleteMembersSubscriber subscriber = new DeleteMembersSubscriber(this, view, position);
        observable.b(subscriber);
        addDisposable((Disposable) subscriber);
    }
}
