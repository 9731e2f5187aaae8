package app.home.presenter;

import com.sk.pritavex.module.home.model.VoteRank;

import app.base.BasePresenter;
import app.data.RealmDataStore;
import app.home.contract.PlaceholderBinder;
import app.home.contract.PlaceholderView;
import app.network.api.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ListBasePresenter extends BasePresenter<PlaceholderView> implements PlaceholderBinder {

    public List<VoteRank> voteRanks = new ArrayList<>();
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


    public void fetchPage(int paramMaps) {
    }

}
