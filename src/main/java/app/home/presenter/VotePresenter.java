/*
 * Presenter for the vote player screen with three requests. Each sets the loading state, composes
 * the schedulers with a response transformer, subscribes an observer and registers it through
 * addDisposable. loadVotePlayer and submitVote use apiResponseTransformer. loadVoteInfo uses
 * baseResponseTransformer, and its observer reports onResult(1), while submitVote's observer
 * reports onResult(2).
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.home.contract.VotePlayerBinder;
import app.home.contract.VotePlayerView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class VotePresenter extends BaseStatePresenter<VotePlayerView> implements VotePlayerBinder {

    /**
     * Set at construction; none of the methods here read it.
     */
    public RealmDataStore realmHelper;

    @Override
    public void attachView(VotePlayerView view) {
        super.attachView(view);
        // initView is empty, so attaching does only the base attach.
        initView();
    }

    public final void initView() {

    }

    public VotePresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    public void loadVotePlayer(int id) {
        // VotePlayerObserver passes the resulting SignVoteLast to getVotePlayerDetail.
        view.stateLoading();
        Flowable request = retrofitHelper.getSignVoteInfo(id).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        VotePlayerObserver observer = new VotePlayerObserver(this,view);
        request.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    public void loadVoteInfo(int id) {
        view.stateLoading();
        // Requests deleteItemById for the id. VoteCastObserver then reports result code 1.
        Flowable request = retrofitHelper.deleteItemById(id).compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        VoteCastObserver observer = new VoteCastObserver(this, view);
        request.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    public void submitVote(int id, String tip) {
        view.stateLoading();
        // Sends the id and tip through sendFriendRequest. VoteSubmitObserver expects a String
        // payload.
        Flowable request = retrofitHelper.sendFriendRequest(id, tip).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        VoteSubmitObserver observer = new VoteSubmitObserver(this, view);
        request.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }
}
