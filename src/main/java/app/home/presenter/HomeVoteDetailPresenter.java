/*
 * Drives a vote detail screen: each public method sends one ApiClient request for an id and
 * composes the scheduler transformer with a response transformer. The three load methods use
 * apiResponseTransformer and the others use baseResponseTransformer. Each method then subscribes a
 * dedicated observer built from this presenter and the view, and passes it to addDisposable. view
 * is read when a request starts, so attachView must have run first. The static getView gives those
 * observers the current view.
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.home.contract.VoteDetailBinder;
import app.home.contract.VoteDetailView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class HomeVoteDetailPresenter extends BaseStatePresenter<VoteDetailView> implements VoteDetailBinder {
    public RealmDataStore realmHelper;

    // Accessors for the subscribers of this package.
    public static VoteDetailView getView(HomeVoteDetailPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void attachView(VoteDetailView view) {
        super.attachView(view);
        // Called after super.attachView, so view is already set when initView runs.
        initView();
    }

    public final void initView() {
    }

    public HomeVoteDetailPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * Fetches getVoteInfo for the id; VoteContentSubscriber receives the result.
     */
    public void loadVoteInfo(int id) {
        Flowable request = retrofitHelper.getVoteInfo(id).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        VoteContentSubscriber observer = new VoteContentSubscriber(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Same flow as loadVoteInfo, but it calls getVoteDetail and reports through
     * VoteDetailSubscriber.
     */
    public void loadManagerVoteInfo(int id) {
        Flowable request = retrofitHelper.getVoteDetail(id).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        VoteDetailSubscriber observer = new VoteDetailSubscriber(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Sends the community id with the tip text; the reply goes to VoteSingleInterestSubscriber.
     */
    public void setSingleInterest(int communityId, String tip) {
        Flowable request = retrofitHelper.setSingleInterest(communityId, tip).compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        VoteSingleInterestSubscriber observer = new VoteSingleInterestSubscriber(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Sends collectVote with the fixed type "vote" alongside the id. VoteCollectSubscriber handles
     * the reply.
     */
    public void collectVote(int id) {
        Flowable request = retrofitHelper.collectVote(id, "vote").compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        VoteCollectSubscriber observer = new VoteCollectSubscriber(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Sends cancelVoteCollect with the same fixed type "vote". The reply goes to
     * VoteCancelCollectSubscriber.
     */
    public void cancelCollectVote(int id) {
        Flowable request = retrofitHelper.cancelVoteCollect(id, "vote").compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        VoteCancelCollectSubscriber observer = new VoteCancelCollectSubscriber(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * page and key go straight to searchVoteSignsB. No page is stored here, so the caller keeps
     * track of which page it asked for.
     */
    public void loadVoteList(int voteId, int page, String key) {
        Flowable request = retrofitHelper.searchVoteSignsB(voteId, page, key).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        VotePlayerSubscriber observer = new VotePlayerSubscriber(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Sends deleteItemById with the id and reports through InterestResultObserver.
     */
    public void voteForPlayer(int id) {
        // The loading state is shown before the request is built, which the load methods above
        // don't do, so the view shows it while the reply is pending.
        view.stateLoading();
        Flowable request = retrofitHelper.deleteItemById(id).compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        InterestResultObserver observer = new InterestResultObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Sends disableManagerVote. Success is reported through CancelInterestObserver as cancleInterestSuccess.
     */
    public void disableVote(int id) {
        view.stateLoading();
        Flowable request = retrofitHelper.disableManagerVote(id).compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        CancelInterestObserver observer = new CancelInterestObserver(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }

    public void deleteVote(int id) {
        // Shows loading first, as voteForPlayer and disableVote do, then sends submitVote with the
        // id; CancelInterestSubscriber handles the reply.
        view.stateLoading();
        Flowable request = retrofitHelper.submitVote(id).compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        CancelInterestSubscriber observer = new CancelInterestSubscriber(this, view);
        request.subscribeWith(observer);
        addDisposable(observer);
    }
}
