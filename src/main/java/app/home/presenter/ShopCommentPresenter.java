/*
 * Presenter for an event-comment view with two requests: submitComment posts a reply, and
 * loadComments calls removeItemById. Each one sets the loading state, composes the schedulers with
 * a response transformer, subscribes its observer and registers it with addDisposable. realmHelper
 * is stored at construction but not read here.
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.home.contract.EventCommentBinder;
import app.home.contract.EventCommentView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class ShopCommentPresenter extends BaseStatePresenter<EventCommentView> implements EventCommentBinder {
    public RealmDataStore realmHelper;

    @Override
    public void attachView(EventCommentView view) {
        super.attachView(view);
        // initView is empty, so attaching does only the base attach.
        initView();
    }

    public final void initView() {

    }

    /**
     * Static accessor that exposes the presenter's view to classes holding only the presenter.
     */
    public static EventCommentView getView(ShopCommentPresenter presenter) {
        return presenter.view;
    }

    public ShopCommentPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    public void submitComment(int shopingId, int commentId, int toUserId, String content) {
        view.stateLoading();
        // shopingId, commentId and toUserId go to replyGroupComment in that order.
        // EventCommentSubscriber handles the result.
        Flowable request = retrofitHelper.replyGroupComment(shopingId, commentId, toUserId, content).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        EventCommentSubscriber observer = new EventCommentSubscriber(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }

    public void loadComments(int id) {
        view.stateLoading();
        // Uses baseResponseTransformer, so ShopOrderObserver receives a BaseResponse and reports
        // onResult(2).
        Flowable request = retrofitHelper.removeItemById(id).compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        ShopOrderObserver observer = new ShopOrderObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }
}
