/*
 * Pages through collects for a CollectView. loadWithParams stores params and requests page 1, and
 * loadPage requests later pages with the same "name" entry. Each MyCollectObserver folds its page
 * into myCollects through updateCollects.
 */
package app.mine.presenter;

import app.base.BasePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.CollectPresenter;
import app.mine.view.CollectView;
import app.network.api.ApiClient;
import com.sk.pritavex.module.mine.model.MyCollect;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MyCollectPresenter extends BasePresenter<CollectView> implements CollectPresenter {

    public List<MyCollect> myCollects = new ArrayList<>();
    public RealmDataStore realmHelper;
    /**
     * Must be non-null and hold a "name" value before loadPage runs. loadWithParams sets it, and
     * Objects.requireNonNull throws NullPointerException if the entry is absent.
     */
    public Map<String, Object> params;

    // Gives the observers of this presenter access to its view.
    public static CollectView viewOf(MyCollectPresenter presenter) {
        return presenter.view;
    }

    public MyCollectPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }


    @Override
    public void attachView(CollectView view) {
        super.attachView(view);
        init();
    }

    public final void init() {

    }

    @Override
    public void loadWithParams(Map<String, Object> params) {
        this.params = params;
        loadCollects(1, Objects.requireNonNull(params.get("name")).toString());
    }

    @Override
    public void loadPage(int page) {
        loadCollects(page, Objects.requireNonNull(params.get("name")).toString());
    }

    /**
     * The "name" string arrives as the parameter time and is passed as the second argument of
     * listMyCollectsByModel.
     */
    public void loadCollects(int page, String time) {
        Flowable observable = retrofitHelper.listMyCollectsByModel(page, time)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        MyCollectObserver observer = new MyCollectObserver(this, view, page);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Page 1 resets the list and calls stateEmpty when the result is null or empty. Later pages
     * that are null or empty call noMore and leave the list untouched. Example: pages 1 and 2 with
     * 20 and 5 rows leave 25 rows.
     */
    public final void updateCollects(int page, List<MyCollect> listCollect) {
        if (page == 1) {
            myCollects.clear();
            if (listCollect == null || listCollect.size() == 0) {
                view.stateEmpty();
                return;
            }
        } else if (listCollect == null || listCollect.size() == 0) {
            view.noMore();
            return;
        }
        myCollects.addAll(listCollect);
    }
}
