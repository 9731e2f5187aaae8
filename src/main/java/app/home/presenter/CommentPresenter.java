/*
 * Drives the second-hand goods detail screen. Each public request method builds an ApiClient call
 * and applies the Transformers schedulers. It unwraps the reply with apiResponseTransformer for
 * typed payloads or baseResponseTransformer for plain BaseResponse results. It then subscribes a
 * dedicated observer that calls back into the attached SecondHandDetailView, and passes that
 * observer to addDisposable. pageIndex is the state the comment paging methods share.
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.home.contract.SecondHandBinder;
import app.home.contract.SecondHandDetailView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class CommentPresenter extends BaseStatePresenter<SecondHandDetailView> implements SecondHandBinder {
    /**
     * Page of comments last requested; starts at 1, is reset to 1 by loadFirstPage and raised by
     * one before each loadNextPage request.
     */
    public int pageIndex = 1;
    public RealmDataStore realmHelper;

    // Accessors that give the observers the attached view
    public static StateView getDetailView(CommentPresenter presenter) {
        return presenter.view;
    }

    /**
     * Like the other getters here, returns the same view field as getDetailView; the separate
     * names only tell which observer uses them.
     */
    public static StateView getCommentListView(CommentPresenter presenter) {
        return presenter.view;
    }

    public static StateView getLoadMoreView(CommentPresenter presenter) {
        return presenter.view;
    }

    public static StateView getCollectView(CommentPresenter presenter) {
        return presenter.view;
    }

    public static StateView getCancelCollectResultView(CommentPresenter presenter) {
        return presenter.view;
    }

    public static StateView getCommentSuccessView(CommentPresenter presenter) {
        return presenter.view;
    }

    public static StateView getAddFriendView(CommentPresenter presenter) {
        return presenter.view;
    }

    public static StateView getToggleView(CommentPresenter presenter) {
        return presenter.view;
    }

    public CommentPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(SecondHandDetailView v) {
        super.attachView(v);
        initData();
    }

    public final void initData() {
    }

    /**
     * goodsId is handed to SecondHandDetailObserver as well as to the API call.
     */
    public void fetchDetail(int goodsId) {
        final Flowable observable = retrofitHelper.getSecondHandDetail(goodsId)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        SecondHandDetailObserver observer = new SecondHandDetailObserver(this, view, goodsId);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void loadFirstPage(int goodsId) {
        // Resetting before the request means a later loadNextPage asks for page 2.
        pageIndex = 1;
        Flowable observable = retrofitHelper.listGoodsComments(goodsId, pageIndex)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        CommentObserver observer = new CommentObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void loadNextPage(int goodsId) {
        // Raised before the request, so after loadFirstPage two calls fetch pages 2 and 3; the
        // counter is not lowered here if a request fails.
        pageIndex += 1;
        Flowable observable = retrofitHelper.listGoodsComments(goodsId, pageIndex)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // Later pages go to ShowMoreCommentsObserver, which calls showMoreComments, while the
        // first page goes to CommentObserver.
        ShowMoreCommentsObserver observer = new ShowMoreCommentsObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void collectGoods(int goodsId) {
        // Puts the view into its loading state before the favorite request; collectGoods,
        // cancelCollect and removeFromInterest do this, the other requests do not.
        view.stateLoading();
        // The second argument is the fixed string "goods"; cancelCollect sends the same value to
        // unfavoriteGoods.
        final Flowable observable = retrofitHelper.favoriteGoods(goodsId, "goods")
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        CollectGoodsObserver observer = new CollectGoodsObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void cancelCollect(int goodsId) {
        view.stateLoading();
        final Flowable observable = retrofitHelper.unfavoriteGoods(goodsId, "goods")
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        CancelCollectGoodsObserver observer = new CancelCollectGoodsObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void postComment(int goodsId, String content) {
        // The reply is unwrapped to a SecondHandCommit, which CommentSuccessObserver hands to
        // commentSuccess.
        Flowable observable = retrofitHelper.commentSecondHand(goodsId, content)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        CommentSuccessObserver observer = new CommentSuccessObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void addFriend(int id, String message) {
        // Uses baseResponseTransformer, so AddFriendObserver only gets a BaseResponse and reports
        // its message.
        Flowable observable = retrofitHelper.sendFriendRequest(id, message)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        AddFriendObserver observer = new AddFriendObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void removeFromInterest(int friendId) {
        view.stateLoading();
        final Flowable observable = retrofitHelper.deleteFriendById(friendId)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        // ToggleResultObserver reports success to the view as onResult(1), not with the response
        // message.
        ToggleResultObserver observer = new ToggleResultObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }
}
