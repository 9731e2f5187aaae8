/*
 * Pages through vote entries from searchVoteSigns for a VotePlayerView and keeps every loaded page
 * in one list. loadWithParams stores the id and key and loads page 1, and loadPage reuses those
 * stored params for any page. Each response goes through VotePlayerListSubscriber, which merges it
 * with addVotes and then shows the whole accumulated list.
 */
package app.community.presenter;

import com.sk.pritavex.module.home.model.SignVoteLast;

import app.base.BasePresenter;
import app.base.ListStateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.VotePlayerPresenter;
import app.mvp.VotePlayerView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class VotePlayerListPresenter extends BasePresenter<VotePlayerView>
        implements VotePlayerPresenter {

    public RealmDataStore realmHelper;
    /**
     * Holds the entries accumulated across pages. getVotes returns this same list, so the view
     * holds a reference that later pages change.
     */
    public List<SignVoteLast> votes = new ArrayList<>();
    public Map<String, Object> params;

    public VotePlayerListPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(VotePlayerView view) {
        super.attachView(view);
        setup();
    }

    public final void setup() {
    }

    @Override
    public void loadWithParams(Map<String, Object> params) {
        this.params = params;
        int id = (Integer) params.get("id");
        // "key" must be present, or requireNonNull throws NullPointerException. Any non-null value
        // is turned into its toString form.
        String key = Objects.requireNonNull(params.get("key")).toString();
        loadVotes(id, 1, key);
    }

    @Override
    public void loadPage(int page) {
        int id = (Integer) params.get("id");
        String key = Objects.requireNonNull(params.get("key")).toString();
        loadVotes(id, page, key);
    }

    // The first page replaces the list; an empty page shows the empty state or ends paging.
    public final void applyPage(int page, List<SignVoteLast> votes) {
        // Example: page 1 with three entries clears the list and adds three, and page 2 with two
        // entries makes five. An empty page 2 calls noMore and keeps five. An empty page 1 leaves
        // the list cleared and shows the empty state.
        if (page == 1) {
            this.votes.clear();
            if (votes == null || votes.size() == 0) {
                view.stateEmpty();
                return;
            }
        } else {
            if (votes == null || votes.size() == 0) {
                view.noMore();
                return;
            }
        }
        this.votes.addAll(votes);
    }

    public void loadVotes(int id, int page, String key) {
        Flowable observable = retrofitHelper.searchVoteSigns(id, page, key)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // The page number travels with the subscriber, so addVotes can tell a first page from a
        // later one.
        VotePlayerListSubscriber subscriber = new VotePlayerListSubscriber(this, view, page);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }



    public List<SignVoteLast> getVotes() {
        return votes;
    }

    public void addVotes(int page, List<SignVoteLast> votes) {
        applyPage(page, votes);
    }

    public ListStateView getView() {
        return view;
    }
}
