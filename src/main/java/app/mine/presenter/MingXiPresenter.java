/*
 * Backs a score-detail screen with two requests, paged MingXi records and a total contribution
 * figure, each routed through the shared transformers and its own observer. MingXiObserver writes
 * back into mingXiList through appendMingXiPage, so that list is shared state: page 1 rebuilds it
 * and later pages extend it. loadWithParams stores the parameters and restarts at page 1, while
 * loadPage fetches any given page.
 */
package app.mine.presenter;

import app.base.BasePresenter;
import app.base.ListStateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.ScoreDetailPresenter;
import app.mine.view.ScoreDetailView;
import app.network.api.ApiClient;
import com.sk.pritavex.module.mine.model.MingXi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class MingXiPresenter extends BasePresenter<ScoreDetailView> implements ScoreDetailPresenter {
	public RealmDataStore realmHelper;
    public Map<String, Object> queryParams;
    /**
     * Holds all pages merged so far; the observer passes this whole list to the view after every
     * page.
     */
    public List<MingXi> mingXiList = new ArrayList<>();

    // Lets the request observers reach the attached view.
    public ListStateView attachedView() {
        return view;
    }

    public MingXiPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(ScoreDetailView view) {
        super.attachView(view);
        initLoad();
    }

    @Override
    public void loadWithParams(Map<String, Object> params) {
        queryParams = params;

        loadMingXi(1);
    }

    @Override
    public void loadPage(int page) {
        loadMingXi(page);
    }

    public final void initLoad() {

    }

    /**
     * The first page clears the list and calls stateEmpty if the response is null or empty; a null
     * or empty later page calls noMore and keeps what is held. For example, page 1 with 0 items
     * leaves an empty list and the view in its empty state.
     */
    public final void appendMingXiPage(int page, List<MingXi> listCollect) {
        if (page == 1) {
            mingXiList.clear();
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
        mingXiList.addAll(listCollect);
    }

    public void loadMingXi(int page) {
        Flowable observable =
                retrofitHelper.listDetails(page)
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());
        // Carrying the page number lets the response decide between replacing the list and
        // appending to it.
        MingXiObserver observer = new MingXiObserver(this, view, page);
        observable.subscribeWith(observer);
        //关联view生命周期
        addDisposable((Disposable) observer);
    }

    public void loadTotal() {
        Flowable observable =
                retrofitHelper.getTotalContribution()
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());
        TotalGongXianZhiObserver observer = new TotalGongXianZhiObserver(this, view);
        observable.subscribeWith(observer);
        //关联view生命周期
        addDisposable((Disposable) observer);
    }
}
