/*
 * Loads the paged personal lists, one kind per screen, chosen by an integer type from 1 to 5:
 * joined activities, second-hand posts, collections, welfare posts and follows. loadWithParams
 * stores the type and fetches page 1, and loadPage fetches later pages for the same type. Each
 * load subscribes an observer that remembers its page. The observer calls addPageData to merge the
 * page into the matching list and then passes that list to the view. Types 1 and 5 share joinList.
 */
package app.mine.presenter;

import app.base.BasePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.MyListView;
import app.network.api.ApiClient;

import com.sk.pritavex.module.mine.model.MyCollect;
import com.sk.pritavex.module.mine.model.MyJoin;
import com.sk.pritavex.module.mine.model.MySecondHand;
import com.sk.pritavex.module.mine.model.MyWelfare;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyListPresenter extends BasePresenter<MyListView> implements app.mine.view.MyListPresenter {
    /**
     * Backs both type 1 and type 5, and page 1 of either one clears it.
     */
    public List<MyJoin> joinList = new ArrayList<>();//参加的活动
    public List<MySecondHand> secondHandList = new ArrayList<>();//已发布的二手
    public List<MyCollect> collectList = new ArrayList<>();//我收藏的
    public List<MyWelfare> welfareList = new ArrayList<>();//我发起的福利
    /**
     * Set only by loadWithParams. It stays 0 until then, and loadPage and addPageData do nothing
     * for 0 or for any value outside 1 to 5.
     */
    public int type;
    /**
     * Kept from the last loadWithParams call; only its "type" entry is read in this class.
     */
    public Map<String, Object> params;

    //领域对象管理类
    public RealmDataStore realmHelper;

    /**
     * Static accessor that the list observers use to reach the attached view.
     */
    public static MyListView getView(MyListPresenter presenter) {
        return presenter.view;
    }

    public MyListPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(MyListView view) {
        super.attachView(view);
        afterAttach();
    }

    public final void afterAttach() {
    }

    @Override
    public void loadWithParams(Map<String, Object> params) {
        this.params = params;
        // The map must hold an Integer under "type". A missing entry throws when unboxed, and a
        // value of another class fails the cast.
        this.type = (int) params.get("type");
        // Every kind starts at page 1, and a type outside 1 to 5 starts no request at all.
        if(type==1) {
            loadJoin(1);
        } else if(type==2){
            loadSecondHand(1);
        } else if(type==3){
            loadCollect(1);
        }else if(type==4){
            loadWelfare(1);
        }else if(type==5){
            loadFollow(1);
        }
    }

    @Override
    public void loadPage(int page) {
        if(type==1) {
            loadJoin(page);
        } else if(type==2){
            loadSecondHand(page);
        } else if(type==3){
            loadCollect(page);
        }else if(type==4){
            loadWelfare(page);
        }else if(type==5){
            loadFollow(page);
        }
    }

    public void loadJoin(int page) {
        Flowable<List<MyJoin>> observable = retrofitHelper.listMyJoins(page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        MyListJoinObserver myJoinObserver2 = new MyListJoinObserver(this, view, page);
        observable.subscribeWith(myJoinObserver2);
        addDisposable(myJoinObserver2);
    }

    public void loadSecondHand(int page) {
        Flowable<List<MySecondHand>> observable = retrofitHelper.listMySecondHands(page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        MySecondHandObserver mySecondHandObserver = new MySecondHandObserver(this, view, page);
        observable.subscribeWith(mySecondHandObserver);
        addDisposable(mySecondHandObserver);
    }

    public void loadCollect(int page) {
        Flowable<List<MyCollect>> observable = retrofitHelper.listMyCollects(page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        MyListCollectObserver myCollectObserver = new MyListCollectObserver(this, view, page);
        observable.subscribeWith(myCollectObserver);
        addDisposable(myCollectObserver);
    }

    public void loadWelfare(int page) {
        Flowable<List<MyWelfare>> observable = retrofitHelper.listMyWelfares(page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        MyWelfareObserver observer = new MyWelfareObserver(this, view, page);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void loadFollow(int page) {
        // Follows come from listMyJoinsC but use the same MyJoin model, and they end up in the
        // same joinList as type 1.
        Flowable<List<MyJoin>> observable = retrofitHelper.listMyJoinsC(page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        FollowObserver observer = new FollowObserver(this, view, page);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }


    /**
     * Only the result argument for the current type is read; the observers pass null for the
     * others. Page 1 clears the list before checking, so a null or empty first page leaves it
     * empty and calls stateEmpty. An empty later page calls noMore and keeps what was already
     * loaded. For example, with type 2: page 1 with 10 items gives 10, page 2 with 10 gives 20,
     * and page 3 with none calls noMore, leaving 20. Each branch returns, so at most one list
     * changes per call.
     */
    public final void addPageData(int page, List<MyJoin> result1,List<MySecondHand> result2,List<MyCollect> result3,List<MyWelfare> result4) {
        if (type==1) {
            if (page == 1) {
                joinList.clear();
                if (result1 == null || result1.size() == 0) {
                    view.stateEmpty();
                    return;
                }
            } else {
                if (result1 == null || result1.size() == 0) {
                    view.noMore();
                    return;
                }
            }
            joinList.addAll(result1);
            return;
        }
        if (type==2) {
            if (page == 1) {
                secondHandList.clear();
                if (result2 == null || result2.size() == 0) {
                    view.stateEmpty();
                    return;
                }
            } else {
                if (result2 == null || result2.size() == 0) {
                    view.noMore();
                    return;
                }
            }
            secondHandList.addAll(result2);
            return;
        }
        if (type==3) {
            if (page == 1) {
                collectList.clear();
                if (result3 == null || result3.size() == 0) {
                    view.stateEmpty();
                    return;
                }
            } else {
                if (result3 == null || result3.size() == 0) {
                    view.noMore();
                    return;
                }
            }
            collectList.addAll(result3);
            return;
        }
        if (type==4) {
            if (page == 1) {
                welfareList.clear();
                if (result4 == null || result4.size() == 0) {
                    view.stateEmpty();
                    return;
                }
            } else {
                if (result4 == null || result4.size() == 0) {
                    view.noMore();
                    return;
                }
            }
            welfareList.addAll(result4);
            return;
        }
        if (type==5) {
            if (page == 1) {
                joinList.clear();
                if (result1 == null || result1.size() == 0) {
                    view.stateEmpty();
                    return;
                }
            } else {
                if (result1 == null || result1.size() == 0) {
                    view.noMore();
                    return;
                }
            }
            joinList.addAll(result1);
            return;
        }
    }
}
