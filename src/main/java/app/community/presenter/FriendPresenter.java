/*
 * Runs three per-id actions for a NoticeDetailView: deleteFriend, forbidFriend and openFriend.
 * Each sends one API request, passes it through the shared scheduler and base response
 * transformers, subscribes a dedicated observer and registers that observer through addDisposable.
 * The observers reach the view through the static accessors here and report the server's result
 * back to it. None of the actions shows a loading state. All three read the view field, so they
 * belong after attachView.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.mvp.NoticeDetailPresenter;
import app.mvp.NoticeDetailView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class FriendPresenter extends BaseStatePresenter<NoticeDetailView>
        implements NoticeDetailPresenter {

    /**
     * All three accessors return the same view field. friendDeleteViewOf serves
     * FriendDeleteObserver, and openViewOf serves OpenSuccessObserver.
     */
    public static StateView friendDeleteViewOf(FriendPresenter presenter) {
        return presenter.view;
    }

    public static StateView forbidViewOf(FriendPresenter presenter) {
        return presenter.view;
    }

    public static StateView openViewOf(FriendPresenter presenter) {
        return presenter.view;
    }

    public FriendPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override public void attachView(NoticeDetailView view) {
        super.attachView(view);
        setup();
    }

    public final void setup() {

    }

    public void deleteFriend(int id) {
        Flowable observable = retrofitHelper.deleteManagerNotice(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        FriendDeleteObserver observer = new FriendDeleteObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void forbidFriend(int id) {
        Flowable observable = retrofitHelper.removeById(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        ForbidFriendObserver observer = new ForbidFriendObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void openFriend(int id) {
        Flowable observable = retrofitHelper.cancelInvitation(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        OpenSuccessObserver observer = new OpenSuccessObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }
}
