/*
 * Loads a circle's member list page by page and removes members for a QyFriendsView. Attaching the
 * view subscribes a RefreshConsumer for String events, and that consumer calls the view's refresh
 * when it sees "refresh". loadFriends resets page to 1, loadMoreFriends requests the next page,
 * and deleteMembers sends the removal and reports back with the row position. Each request is
 * subscribed and handed to addDisposable.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.QyFriendsPresenter;
import app.mvp.QyFriendsView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FriendsPresenter extends BaseStatePresenter<QyFriendsView> implements
        QyFriendsPresenter {

    public RealmDataStore realmHelper;
    /**
     * Reset to 1 by loadFriends and incremented by loadMoreFriends before the request; a failed
     * page steps it back.
     */
    public int page = 1;

    public FriendsPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(QyFriendsView view) {
        super.attachView(view);
        subscribeRefresh();
    }

    /**
     * Called from attachView, so each attach call invokes subscribeEvent again with a new
     * RefreshConsumer.
     */
    public final void subscribeRefresh() {
        subscribeEvent(String.class, new RefreshConsumer(this));
    }

    /**
     * All four getView methods return the same attached view as a StateView, and the subscribers
     * and RefreshConsumer cast it to QyFriendsView.
     */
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
        Flowable observable = retrofitHelper.listManagerCircleMembers(circleId, page, sort)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        FriendsSubscriber subscriber = new FriendsSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }

    public void loadMoreFriends(int circleId, int sort) {
        // After loadFriends, the first call here asks for page 2. If that request fails while page
        // is still 2, page goes back to 1 and the next call asks for page 2 again.
        page++;
        final int requestedPage = page;
        Flowable observable = retrofitHelper.listManagerCircleMembers(circleId, page, sort)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Skips the rollback if loadFriends or another loadMoreFriends changed
                        // page before this error arrived, so a reset to 1 is not turned into 0.
                        if (page == requestedPage) {
                            page = requestedPage - 1;
                        }
                    }
                });
        MoreFriendsSubscriber subscriber = new MoreFriendsSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }

    public void deleteMembers(int circleId, Integer[] members, int position) {
        // members goes to removeCircleMembers as given. position is not sent; it is only kept for
        // the result.
        Flowable observable = retrofitHelper.removeCircleMembers(circleId, members)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        DeleteMembersSubscriber subscriber = new DeleteMembersSubscriber(this, view, position);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }
}
