/*
 * Loads one vote entry's detail and submits a vote for a VoteDetailView. Both methods put the view
 * into its loading state, build the ApiClient request with the schedulers transformer, and
 * subscribe a result subscriber registered with addDisposable. loadVotePlayer delivers a
 * SignVoteLast to getVotePlayerDetail, while vote uses baseResponseTransformer and reports through
 * onResult.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.VoteDetailPresenter;
import app.mvp.VoteDetailView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class VotePresenter extends BaseStatePresenter<VoteDetailView> implements VoteDetailPresenter {

    public RealmDataStore realmHelper;

    public VotePresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(VoteDetailView view) {
        super.attachView(view);
        setup();
    }

    public final void setup() {
    }

    /**
     * Both getters return the same attached view as a StateView, and the subscribers cast it back
     * to VoteDetailView.
     */
    public StateView getViewDetail() {
        return view;
    }

    public StateView getViewVote() {
        return view;
    }

    public void loadVotePlayer(int signId) {
        view.stateLoading();
        Flowable observable = retrofitHelper.getSignVote(signId)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        VotePlayerDetailSubscriber subscriber = new VotePlayerDetailSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }

    public void vote(int signId, int voteId) {
        view.stateLoading();
        // signId and voteId are passed to updateTypeById in that order.
        Flowable observable = retrofitHelper.updateTypeById(signId, voteId)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        VoteResultSubscriber subscriber = new VoteResultSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);

    }

}
