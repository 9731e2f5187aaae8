package app.manager.presenter;

import app.base.BasePresenter;
import app.base.ListPresenter;
import app.base.ListStateView;
import app.manager.view.AgentCommunityQyView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.network.api.ApiClient;
import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pages through all users of the agent's area with the filters of the given map (nickname, gender,
 * order). The pages are kept in one list, and the view always gets that whole list.
 */
public class AgentCommunityQyPresenter extends BasePresenter<AgentCommunityQyView>
        implements ListPresenter<AgentCommunityQyView> {

    public RealmDataStore realmHelper;
    public Map<String, Object> params;
    public List<CommunityQyListBean.ListBean> userList = new ArrayList<>();

    public static ListStateView viewForUsers(AgentCommunityQyPresenter presenter) {
        return presenter.view;
    }

    public static List<CommunityQyListBean.ListBean> listOf(AgentCommunityQyPresenter presenter) {
        return presenter.userList;
    }

    public AgentCommunityQyPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void loadWithParams(Map<String, Object> params) {
        this.params = params;
        // New filters always start again from page 1.
        loadUserPage(1);
    }

    @Override
    public void loadPage(int page) {
        loadUserPage(page);
    }

    /**
     * Runs a search with the filters of map; the same as a refresh.
     */
    public void loadAllUser(Map<String, Object> map) {
        loadWithParams(map);
    }

    public void loadUserPage(int page) {
        Flowable<CommunityQyListBean> observable = retrofitHelper
                .listCommunityQyWithParamsB(page, params)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        AgentUserListObserver observer = new AgentUserListObserver(this, view, page);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Page 1 replaces the kept rows; an empty first page shows the empty state. An empty later
     * page keeps the rows and signals noMore.
     */
    public final void updateList(int page, List<CommunityQyListBean.ListBean> list) {
        if (page == 1) {
            userList.clear();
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
        userList.addAll(list);
    }
}
