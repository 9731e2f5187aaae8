/*
 * Collects every contestant of a vote by requesting pages one after another until a page comes
 * back empty. Each contestant becomes a VoteRank in the shared voteRanks list, which is then
 * sorted by votes, given ranks from 1 and passed to the view. loadWithParams must run first,
 * because fetchPage reads voteId from paramMap. A fetch of page 1 empties the list, so a new pass
 * starts fresh.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.SignVoteLast;
import com.sk.pritavex.module.home.model.VoteRank;

import app.base.BasePresenter;
import app.common.cache.ErrorHandlingObserver;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.home.contract.PlaceholderBinder;
import app.home.contract.PlaceholderView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ListBasePresenter extends BasePresenter<PlaceholderView> implements PlaceholderBinder {

    /**
     * Filled across all pages and cleared only when page 1 is fetched. This same list instance is
     * handed to the view.
     */
    public List<VoteRank> voteRanks = new ArrayList<>();
    /**
     * Must hold int values under "page" and "voteId". Unboxing a missing key throws
     * NullPointerException, and a value of another type throws ClassCastException.
     */
    public Map<String,Object> paramMap;



    /** realm缓存与加载*/
    public RealmDataStore realmHelper;
    public ListBasePresenter(ApiClient retrofitHelper, RealmDataStore realm) {
        super(retrofitHelper);
        realmHelper = realm;
    }

    @Override
    public void attachView(PlaceholderView boxView) {
        super.attachView(boxView);
        initList();

    }

    public final void initList() {

    }

    @Override
    public void loadWithParams(Map<String,Object> params) {
        paramMap = params;
        int pageNo = (int) params.get("page");
        loadPage(pageNo);
    }

    @Override
    public void loadPage(int pageNo) {
        fetchPage(pageNo);
    }


    /** Gathers the vote's contestants page by page, then ranks them by votes. */
    public void fetchPage(int paramMaps) {
        // Starting at any page other than 1 appends to the results already held.
        if (paramMaps == 1) voteRanks.clear();
        Flowable<List<SignVoteLast>> request = retrofitHelper.searchVoteSignsB((int) paramMap.get("voteId"), paramMaps, "")
                .compose(Transformers.schedulers()).compose(Transformers.apiResponseTransformer());
        addDisposable(request.subscribeWith(new ErrorHandlingObserver<List<SignVoteLast>>(view) {
            @Override
            public void onNext(List<SignVoteLast> signs) {
                super.onNext(signs);
                for (SignVoteLast sign : signs) {
                    VoteRank rank = new VoteRank();
                    rank.setName(sign.getRealname());
                    rank.setNo(sign.getUserNo());
                    rank.setUrl(sign.getPortraitUrl());
                    rank.setVoteNum(String.valueOf(sign.getVoteNum()));
                    voteRanks.add(rank);
                }
                // Any non-empty page starts the request for the next one from inside onNext; only
                // an empty page reaches the sort. Example: pages of 20 and 5 signs followed by an
                // empty page 3 give 25 ranks.
                if (!signs.isEmpty()) {
                    fetchPage(paramMaps + 1);
                    return;
                }
                // Vote counts were stored as strings and are parsed back, so a non-numeric value
                // throws NumberFormatException. Subtracting a from b sorts the list from most to
                // fewest votes. Collections.sort is stable, so equal counts keep their fetch
                // order.
                Collections.sort(voteRanks, (a, b) -> Integer.parseInt(b.getVoteNum()) - Integer.parseInt(a.getVoteNum()));
                // Ranks follow list position, so ties get different ranks. Votes 12, 8, 8 get
                // ranks 1, 2, 3.
                for (int i = 0; i < voteRanks.size(); i++) voteRanks.get(i).setRank(i + 1);
                ListBasePresenter.this.view.getVoteRankList(voteRanks);
            }
        }));
    }

}
