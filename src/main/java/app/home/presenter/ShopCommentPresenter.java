package app.home.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.home.contract.EventCommentBinder;
import app.home.contract.EventCommentView;
import app.network.api.ApiClient;

import h.a.f_2;
import h.a.b.b_2;

/**
 * Presenter for replying to comments and removing items. Each request gets its own observer, which
 * is then handed to addDisposable.
 */
public class ShopCommentPresenter extends BaseStatePresenter<EventCommentView> implements EventCommentBinder {
    public RealmDataStore realmHelper;

    @Override
    public void attachView(EventCommentView view) {
        super.attachView(view);
        initView();
    }

    public final void initView() {

    }

    public ShopCommentPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * Shows the loading state first. The reply is passed through apiResponseTransformer and
     * handled by EventCommentSubscriber.
     */
    public void submitComment(int shopingId, int commentId, int toUserId, String content) {
        view.stateLoading();
        f_2 request = retrofitHelper.replyGroupComment(shopingId, commentId, toUserId, content).a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        EventCommentSubscriber observer = new EventCommentSubscriber(this, view);
        request.b(observer);
        addDisposable((b_2) observer);
    }

    /**
     * Sends removeItemById for the id. The bare BaseResponse goes through baseResponseTransformer,
     * and success is reported as onResult(2).
     */
    public void loadComments(int id) {
        view.stateLoading();
        f_2 request = retrofitHelper.removeItemById(id).a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());
        ShopOrderObserver observer = new ShopOrderObserver(this, view);
        request.b(observer);
        addDisposable((b_2) observer);
    }
}
