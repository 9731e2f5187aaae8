/*
 * Drives an exchange-shop screen by starting paged goods requests plus banner, user and rule
 * requests. Each request goes through the shared scheduler and API-response transformers and is
 * subscribed by its own observer, registered through addDisposable. The goods observer calls back
 * into appendGoodsPage, so goodsList is state shared between this presenter and its observers:
 * page 1 rebuilds it and later pages extend it. loadWithParams restarts at page 1, while loadPage
 * fetches whatever page the view asks for.
 */
package app.mine.presenter;

import app.base.BasePresenter;
import app.base.ListStateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.ExchangeShopPresenter;
import app.mine.view.ExchangeShopView;
import app.network.api.ApiClient;
import com.sk.pritavex.module.mine.model.ZhiHuanGoods;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class ExchangeGoodsPresenter extends BasePresenter<ExchangeShopView> implements ExchangeShopPresenter {
	public RealmDataStore realmHelper;
    public Map<String, Object> queryParams;

    /**
     * Accumulates every page received so far; ZhiHuanGoodsObserver reads it after each append and
     * hands the whole list, not just the new page, to the view.
     */
    public List<ZhiHuanGoods> goodsList = new ArrayList<>();

    // Lets the request observers reach the attached view.
    public ListStateView attachedView() {
        return view;
    }

    public ExchangeGoodsPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(ExchangeShopView view) {
        super.attachView(view);
        initLoad();
    }

    @Override
    public void loadWithParams(Map<String, Object> params) {
        queryParams = params;
        loadGoods(1);
    }

    @Override
    public void loadPage(int page) {
        loadGoods(page);
    }

    public final void initLoad() {

    }

    /**
     * Page 1 replaces the list and signals stateEmpty when the result is null or empty; later
     * pages only add, and an empty later page signals noMore and keeps the existing items.
     * Example: 10 items are held and page 2 returns 10, so the list grows to 20; page 3 then
     * returns none, the list stays at 20 and noMore fires.
     */
    public final void appendGoodsPage(int page, List<ZhiHuanGoods> listCollect) {
        if (page == 1) {
            goodsList.clear();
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
        goodsList.addAll(listCollect);
    }

    public void loadGoods(int page) {
        Flowable observable =
                retrofitHelper.listRedeemGoods(page)
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());
        // The page number travels with the observer so that its response can be merged as a first
        // or a later page.
        ZhiHuanGoodsObserver observer = new ZhiHuanGoodsObserver(this, view, page);
        observable.subscribeWith(observer);
        //关联view生命周期
        addDisposable((Disposable) observer);
    }

    public void loadBanner() {
        Flowable observable =
                retrofitHelper.getBoxBanners()
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());
        BannerObserver observer = new BannerObserver(this, view);
        observable.subscribeWith(observer);
        //关联view生命周期
        addDisposable((Disposable) observer);
    }

    public void loadBaseUser() {
        Flowable observable =
                retrofitHelper.getUserInfo()
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());
        BaseUserObserver observer = new BaseUserObserver(this, view);
        observable.subscribeWith(observer);
        //关联view生命周期
        addDisposable((Disposable) observer);
    }

    public void loadRule() {
        // Shows an item-level loading indicator, which RuleObserver dismisses on both success and
        // error.
        view.loadingItem();
        Flowable observable =
                retrofitHelper.getRuleText()
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());
        RuleObserver observer = new RuleObserver(this, view);
        observable.subscribeWith(observer);
        //关联view生命周期
        addDisposable((Disposable) observer);
    }
}
