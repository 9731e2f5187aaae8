/*
 * Pages through a community list filtered by a caller-supplied parameter map and keeps the
 * accumulated items in communityList, which CommunityListObserver fills and hands to the view.
 * loadWithParams stores the map and starts at page 1. loadPage and a "refresh" event from
 * CommunityRefreshListener both reload using the map last stored. joinCommunity sends a member
 * status change and reports result code 1 through JoinCommunityObserver.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;

import app.base.BasePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.FriendsPresenter;
import app.mvp.FriendsView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommunityQyPresenter extends BasePresenter<FriendsView>
implements FriendsPresenter{
    public RealmDataStore realmHelper;
    /**
     * Holds the filters from the last loadWithParams call, reused by every later page request.
     */
    public Map<String , Object> params;
    /**
     * Created once in the constructor; page 1 clears it and later pages append to it.
     */
    public List<CommunityQyListBean.ListBean> communityList;

    public CommunityQyPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        communityList = new ArrayList<>();
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(FriendsView mvpView) {
        super.attachView(mvpView);
        // Because the listener is registered on attach, refresh events reach this presenter only
        // after a view is attached.
        registerRefreshListener();
    }

    @Override
    public void loadWithParams(Map<String, Object> params) {
        this.params = params;
        loadCommunityPage(1);
    }

    @Override
    public void loadPage(int page) {
        loadCommunityPage(page);
    }

    public final void registerRefreshListener() {
        subscribeEvent(String.class, new CommunityRefreshListener(this));
    }

    public void joinCommunity(int id ,int type, String desc){
        // The loading state is shown before the status request; JoinCommunityObserver reports
        // result 1 on success.
        view.stateLoading();
        Flowable joinCommunity = retrofitHelper.updateMemberStatus(id , type, desc)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        JoinCommunityObserver subscriber = new JoinCommunityObserver(this , view);
        joinCommunity.subscribeWith(subscriber);
        addDisposable(subscriber);
    }


    public void loadCommunityPage(int page) {
        Flowable listCommunityQy = retrofitHelper.listCommunityQyWithParams(page, params)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        CommunityListObserver subscriber = new CommunityListObserver(this ,view,page);
        listCommunityQy.subscribeWith(subscriber);
        addDisposable(subscriber);
    }


    public final void appendCommunityList(int page, List<CommunityQyListBean.ListBean> list) {
        // Page 1 with no items clears the list and shows the empty state, and page 2 with no items
        // keeps the list and calls noMore. Page 3 with 10 items after 20 already loaded gives 30.
        if (page == 1) {
            communityList.clear();
            if (list == null || list.size() == 0) {
                view.stateEmpty();
                return;
            }
        } else {
            if (list == null || list.size() == 0) {
                view.noMore();
                return;
            }
        }

        communityList.addAll(list);
    }
}
