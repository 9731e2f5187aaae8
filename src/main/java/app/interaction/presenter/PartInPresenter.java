/*
 * Loads paged QyPartIn lists for one community and keeps the merged result for a PartInListView.
 * loadWithParams stores the map and loads page 1; loadPage reads the same map for later pages.
 * Each request goes through the scheduling and response transformers to a PartInListSubscriber,
 * which calls appendPartIns and then hands getPartIns to the view.
 */
package app.interaction.presenter;

import com.sk.pritavex.module.interaction.model.QyPartIn;

import app.base.BasePresenter;
import app.base.ListStateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.client.core.module.interaction.contract.PartInListView;
import app.network.api.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import io.reactivex.Flowable;

public class PartInPresenter extends BasePresenter<PartInListView> implements app.client.core.module.interaction.contract.PartInListPresenter {
    public RealmDataStore realmHelper;
    /**
     * Entries from every page merged so far. appendPartIns clears it for page 1.
     */
    public List<QyPartIn> partIns = new ArrayList<>();
    public java.util.Map<String, Object> params;

    public PartInPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    public List<QyPartIn> getPartIns() {
        return partIns;
    }

    // Gives the subscriber classes access to the attached view.
    public ListStateView getView() {
        return view;
    }

    @Override
    public void attachView(PartInListView view) {
        super.attachView(view);
        initData();
    }

    public final void initData() {
    }

    @Override
    public void loadWithParams(Map<String, Object> params) {
        this.params = params;
        // The "id" entry is unboxed, so a missing or non-Integer value throws. loadPage reads it
        // again, so it needs this map to be stored first.
        int communityId = (int) params.get("id");
        loadPartIns(communityId, 1);
    }

    @Override
    public void loadPage(int page) {
        int communityId = (int) params.get("id");
        loadPartIns(communityId, page);
    }

    public void loadPartIns(int communityId, int page) {
        Flowable observable = retrofitHelper.listQyPartIns(communityId, page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        PartInListSubscriber dis = new PartInListSubscriber(this, view, page);
        observable.subscribeWith(dis);
        addDisposable(dis);
    }

    /**
     * Example: page 1 with 8 entries leaves 8. Page 3 with an empty list calls noMore and keeps
     * them. Page 1 with null clears the list and calls stateEmpty.
     */
    public final void appendPartIns(int page, List<QyPartIn> beans) {
        if (page == 1) {
            partIns.clear();
            if (beans == null || beans.size() == 0) {
                view.stateEmpty();
                return;
            }
        } else {
            if (beans == null || beans.size() == 0) {
                view.noMore();
                return;
            }
        }
        partIns.addAll(beans);
    }
}
