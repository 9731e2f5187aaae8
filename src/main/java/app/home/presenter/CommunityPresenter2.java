package app.home.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.home.contract.VoteDetailBinder;
import app.home.contract.VoteDetailView;
import app.network.api.ApiClient;

import h.a.f_2;
import h.a.b.b_2;

/**
 * Presenter for the vote detail screen. Each call builds one request, pairs it with a dedicated
 * observer and hands that observer to addDisposable.
 */
public class CommunityPresenter2 extends BaseStatePresenter<VoteDetailView> implements VoteDetailBinder {
    public RealmDataStore realmHelper;

    @Override
    public void attachView(VoteDetailView view) {
        super.attachView(view);
        initView();
    }

    public final void initView() {
    }

    public CommunityPresenter2(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * Calls whose response carries payload data use apiResponseTransformer. Calls that return a
     * bare BaseResponse use baseResponseTransformer.
     */
    public void loadInterestDetail(int id) {
        f_2 request = retrofitHelper.getVoteInfo(id).a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        VoteContentSubscriber observer = new VoteContentSubscriber(this, view);
        request.b(observer);
        addDisposable((b_2) observer);
    }

    public void loadCommunityMembers(int id) {
        f_2 request = retrofitHelper.getVoteDetail(id).a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        VoteDetailSubscriber observer = new VoteDetailSubscriber(this, view);
        request.b(observer);
        addDisposable((b_2) observer);
    }

    public void applyCommunity(int communityId, String tip) {
        f_2 request = retrofitHelper.sendCommunityMemo(communityId, tip).a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());
        SingleInterestSubscriber observer = new SingleInterestSubscriber(this, view);
        request.b(observer);
        addDisposable((b_2) observer);
    }

    /**
     * Sends unlikeInfo with the fixed type "vote" alongside the id. VoteCollectSubscriber handles
     * the reply.
     */
    public void voteCommunity(int id) {
        f_2 request = retrofitHelper.unlikeInfo(id, "vote").a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());
        VoteCollectSubscriber observer = new VoteCollectSubscriber(this, view);
        request.b(observer);
        addDisposable((b_2) observer);
    }

    /**
     * Sends unfavoriteInfo with the same fixed type "vote". The reply goes to
     * VoteCancelCollectSubscriber.
     */
    public void loadVoteDetail(int id) {
        f_2 request = retrofitHelper.unfavoriteInfo(id, "vote").a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());
        VoteCancelCollectSubscriber observer = new VoteCancelCollectSubscriber(this, view);
        request.b(observer);
        addDisposable((b_2) observer);
    }

    /**
     * page and key are passed through unchanged. Unlike NewsPresenter, this class keeps no page
     * counter.
     */
    public void loadVoteList(int voteId, int page, String key) {
        f_2 request = retrofitHelper.searchVoteSignsB(voteId, page, key).a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        VotePlayerSubscriber observer = new VotePlayerSubscriber(this, view);
        request.b(observer);
        addDisposable((b_2) observer);
    }

    /**
     * Only this call and the two below switch the view to its loading state before sending.
     */
    public void cancelInterest(int id) {
        view.stateLoading();
        f_2 request = retrofitHelper.deleteItemById(id).a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());
        InterestResultObserver observer = new InterestResultObserver(this, view);
        request.b(observer);
        addDisposable((b_2) observer);
    }

    /**
     * Sends voteFor. Success is reported through CancelInterestObserver as cancleInterestSuccess.
     */
    public void loadCommunityRules(int id) {
        view.stateLoading();
        f_2 request = retrofitHelper.voteFor(id).a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());
        CancelInterestObserver observer = new CancelInterestObserver(this, view);
        request.b(observer);
        addDisposable((b_2) observer);
    }

    /**
     * Sends submitVote. The reply is handled by CancelInterestSubscriber.
     */
    public void loadCommunityInfoById(int id) {
        view.stateLoading();
        f_2 request = retrofitHelper.submitVote(id).a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());
        CancelInterestSubscriber observer = new CancelInterestSubscriber(this, view);
        request.b(observer);
        addDisposable((b_2) observer);
    }
}
