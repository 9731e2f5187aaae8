/*
 * Loads a paged list of MyJoin records from one of two endpoints, chosen by the "type" entry of
 * the query parameters: 1 selects listMyJoins and any other value selects listMyJoinsB. Both
 * observers merge responses through appendJoinPage into joinList, and the view receives the whole
 * list after each page. loadWithParams saves the parameters and starts at page 1. loadPage reuses
 * the saved type, so it must not be called before loadWithParams.
 */
package app.mine.presenter;

import app.base.BasePresenter;
import app.base.ListStateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.JoinPresenter;
import app.mine.view.JoinView;
import app.network.api.ApiClient;
import com.sk.pritavex.module.mine.model.MyJoin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class MyJoinPresenter extends BasePresenter<JoinView> implements JoinPresenter {
	public RealmDataStore realmHelper;
    public Map<String, Object> queryParams;

    public List<MyJoin> joinList = new ArrayList<>();
    public List<MyJoin> cachedJoinList = new ArrayList<>();

    // Lets the request observers reach the attached view.
    public ListStateView attachedView() {
        return view;
    }

    public MyJoinPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(JoinView view) {
        super.attachView(view);
        initLoad();
    }

    @Override
    public void loadWithParams(Map<String, Object> params) {
        queryParams = params;

        // params must map "type" to an Integer, because the cast unboxes it: a missing entry
        // throws NullPointerException and a value of another type throws ClassCastException.
        if (((int)params.get("type")) == 1) {
            loadJoinList(1);
        } else {
            loadJoinListAlt(1);
        }
    }

    @Override
    public void loadPage(int page) {
        // Reads the type saved by loadWithParams, so paging keeps using the endpoint that was
        // chosen for page 1.
        if (((int)queryParams.get("type")) == 1) {
            loadJoinList(page);
        } else {
            loadJoinListAlt(page);
        }
    }

    public final void initLoad() {

    }

    /**
     * Page 1 clears joinList and shows stateEmpty on a null or empty result; an empty later page
     * shows noMore and keeps the list. Example: 20 items are held and page 3 returns 5, so the
     * list becomes 25.
     */
    public final void appendJoinPage(int page, List<MyJoin> listCollect) {
        if (page == 1) {
            joinList.clear();
            if (listCollect == null || listCollect.size() == 0) {
                view.stateEmpty();
                return;
            }
        } else {
            if (listCollect == null || listCollect.size() == 0) {
                view.noMore();
                return;
            }
        }
        joinList.addAll(listCollect);
    }

    public void loadJoinList(int page) {
        Flowable observable =
                retrofitHelper.listMyJoins(page)
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());
        MyJoinObserver observer = new MyJoinObserver(this, view, page);
        observable.subscribeWith(observer);
        //关联view生命周期
        addDisposable((Disposable) observer);
    }

    public void loadJoinListAlt(int page) {
        Flowable observable =
                retrofitHelper.listMyJoinsB(page)
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());
        MyJoinPageObserver observer = new MyJoinPageObserver(this, view, page);
        observable.subscribeWith(observer);
        //关联view生命周期
        addDisposable((Disposable) observer);
    }
}
