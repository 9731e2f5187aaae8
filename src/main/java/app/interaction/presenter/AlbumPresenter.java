/*
 * Presenter for one album's detail screen. Each public action builds a Flowable from the
 * ApiClient, applies the shared scheduler and response transformers, subscribes a dedicated
 * observer and passes it to addDisposable. Observers report back through package-private getters
 * that all return the same view field, so results differ only by the method and code they call on
 * it. Every action except loadAlbumDetail starts with view.stateLoading(), so the view field must
 * be set first or that call throws NullPointerException.
 */
package app.interaction.presenter;

import app.base.BaseStatePresenter;
import app.client.core.module.interaction.contract.AlbumDetailPresenter;
import app.client.core.module.interaction.contract.AlbumDetailView;
import app.network.api.ApiClient;
import app.common.cache.Transformers;

import app.data.RealmDataStore;

import com.sk.pritavex.http.response.BaseResponse;
import com.sk.pritavex.module.interaction.model.AlbumListBean;
import com.sk.pritavex.module.interaction.model.PingLun;

import io.reactivex.Flowable;

public class AlbumPresenter extends BaseStatePresenter<AlbumDetailView> implements AlbumDetailPresenter{

    public RealmDataStore realmHelper;

    public AlbumPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * One of six getters that all return the same view; the names only label which subscriber uses
     * it.
     */
    AlbumDetailView getAlbumView() {
        return view;
    }

    AlbumDetailView getLikeView() {
        return view;
    }

    AlbumDetailView getDeleteView() {
        return view;
    }

    AlbumDetailView getCommentView() {
        return view;
    }

    AlbumDetailView getReplyView() {
        return view;
    }

    AlbumDetailView getDeleteCommentView() {
        return view;
    }

    /**
     * Unlike the other actions, it does not call stateLoading first; the api-response transformer
     * yields the AlbumListBean payload that AlbumDetailSubscriber expects.
     */
    public void loadAlbumDetail(int albumId) {
        Flowable<AlbumListBean> observable = retrofitHelper.getAlbumDetail(albumId)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        AlbumDetailSubscriber subscriber = new AlbumDetailSubscriber(this, view);
        // subscribeWith returns the same subscriber, which is then handed to addDisposable.
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void likeAlbum(int albumId) {
        view.stateLoading();
        Flowable<BaseResponse> observable = retrofitHelper.likeAlbumById(albumId)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        AlbumLikeSubscriber subscriber = new AlbumLikeSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Success is routed through AlbumStatusSubscriber, which reports onResult(2) on the same view.
     */
    public void unlikeAlbum(int albumId) {

        view.stateLoading();
        Flowable<BaseResponse> observable = retrofitHelper.unlikeAlbumById(albumId)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        AlbumStatusSubscriber subscriber = new AlbumStatusSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * CommentAddSubscriber hands the returned PingLun to the view's getPingLun with flag 1.
     */
    public void addComment(int albumId, String content){
        view.stateLoading();
        Flowable<PingLun> observable = retrofitHelper.commentAlbum(albumId, content)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        CommentAddSubscriber subscriber = new CommentAddSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Same flow as addComment with an extra target user id; ReplyAddSubscriber delivers the
     * PingLun with flag 2 instead of 1.
     */
    public void addReply(int albumId, int toUser, String content){
        view.stateLoading();
        Flowable<PingLun> observable = retrofitHelper.replyAlbumComment(albumId, toUser, content)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        ReplyAddSubscriber subscriber = new ReplyAddSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Deletes the album; on success the view gets code 3.
     */
    public void deleteAlbum(int commentId){
        view.stateLoading();
        Flowable<BaseResponse> observable = retrofitHelper.hideAlbumById(commentId)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        AlbumDeleteSubscriber subscriber = new AlbumDeleteSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Empty hook declared final so subclasses cannot override it; attachView calls it right after
     * the base attach.
     */
    public final void initView() {

    }

    @Override
    public void attachView(AlbumDetailView view) {
        super.attachView(view);

        initView();
    }
}
