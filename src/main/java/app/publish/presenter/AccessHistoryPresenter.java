/*
 * Loads access history for one cell from the API, one page per request, and keeps the pages for
 * the view. loadWithParams stores the parameter map and asks for page 1. loadPage reads that
 * stored map, so it needs loadWithParams to have run first. Each request gets an
 * AccessHistorySubscriber that knows its page number. That subscriber calls updatePageData and
 * then hands dataList to the view, so the list and the view's content change together.
 */
package app.publish.presenter;

import com.sk.pritavex.module.publish.model.MenJinHisBean;

import app.base.BasePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.network.api.ApiClient;
import app.publish.contract.MenJinHisPresenter;
import app.publish.contract.MenJinHisView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Pages through access history for one cell. dataList holds every page loaded so far and is what
 * the view shows.
 */
public class AccessHistoryPresenter extends BasePresenter<MenJinHisView> implements MenJinHisPresenter {

    /**
     * AccessHistorySubscriber passes this same list object to view.setList after every page, so
     * any change to it here changes what the view holds.
     */
    public List<MenJinHisBean.DataBean> dataList= new ArrayList<>();
    public RealmDataStore realmHelper;

    public AccessHistoryPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(MenJinHisView view) {
        super.attachView(view);
        initData();
    }

    public final void initData() {

    }

    /**
     * Stays null until loadWithParams runs; loadPage reads ids from it, so a call before then
     * throws a NullPointerException.
     */
    public Map<String,Object> params;
    @Override
    public void loadWithParams(Map<String, Object> params) {
        this.params = params;
        // requireNonNull throws if any of the three keys is missing. toString turns numeric ids
        // into text for the request.
        String communityId = Objects.requireNonNull(params.get("communityId")).toString();
        String buildId = Objects.requireNonNull(params.get("buildId")).toString();
        String cellId= Objects.requireNonNull(params.get("cellId")).toString();

        loadAccessHistory(communityId,buildId,cellId,1);
    }

    @Override
    public void loadPage(int page) {
        String communityId = Objects.requireNonNull(params.get("communityId")).toString();
        String buildId = Objects.requireNonNull(params.get("buildId")).toString();
        String cellId= Objects.requireNonNull(params.get("cellId")).toString();

        loadAccessHistory(communityId,buildId,cellId,page);
    }

    /**
     * The page number is handed to the subscriber rather than stored on the presenter, so each
     * response is merged with the page it asked for.
     */
    public void loadAccessHistory(String communityId,String buildId,String cellId,int page) {
        AccessHistorySubscriber subscriber = new AccessHistorySubscriber(this,view,page);
        retrofitHelper.listAccessHistory(communityId,buildId,cellId,page).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .subscribeWith(subscriber);
        addDisposable(subscriber);
    }
    /**
     * Page 1 replaces the list. An empty page 1 leaves the list cleared and shows the empty state.
     * An empty later page keeps the list and signals there is no more data.
     */
    public final void updatePageData(int page, List<MenJinHisBean.DataBean> articles) {
        // For example, page 1 with 10 rows then page 2 with 10 rows gives 20 rows, and an empty
        // page 3 keeps all 20. Asking for page 1 again clears the list first, so a refresh does
        // not duplicate rows.
        if (page==1) {
            dataList.clear();
            if (articles==null || articles.size()==0){
                view.stateEmpty();
                return;
            }
        }else {
            if (articles==null || articles.size()==0){
                view.noMore();
                return;
            }
        }
        dataList.addAll(articles);
    }
}
