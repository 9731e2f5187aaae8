/*
 * Drives a feed screen built from vlayout sub-adapters stacked in one RecyclerView. It creates
 * those adapters for the view, fetches section data through ApiClient with RxJava, and turns each
 * response into model lists that it hands back to HomeView. loadByLocation fills every section at
 * once through the bind methods. The per-section load methods fetch one page when a title's
 * refresh button or an exchange button calls reloadSection. Each section keeps its own page
 * counter, which the load, bind, error and reload paths share. attachView must run before any
 * adapter factory because it sets the context they use, and createDelegateAdapter must run before
 * createWelfareAdapter because it creates the shared view pool.
 */
package app.discover.presenter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.module.discover.view.NearActivity;
import com.sk.pritavex.module.home.adapter.BannerAdapter;
import com.sk.pritavex.module.home.adapter.BaseDelegateAdapter;
import com.sk.pritavex.module.home.adapter.ExchangeAdapter;
import com.sk.pritavex.module.home.adapter.HomeGridviewAdapter;
import com.sk.pritavex.module.home.adapter.NoticeAdapter;
import com.sk.pritavex.module.home.adapter.RecommendAdapter;
import com.sk.pritavex.module.home.adapter.SecondHandAdapter;
import com.sk.pritavex.module.home.adapter.ServiceListAdapter;
import com.sk.pritavex.module.home.adapter.TitleAdapter;
import com.sk.pritavex.module.home.adapter.WelfareAdapter;
import com.sk.pritavex.module.home.model.BannerData;
import com.sk.pritavex.module.home.model.EventData;
import com.sk.pritavex.module.home.model.GoodsData;
import com.sk.pritavex.module.home.model.IndexHome;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.home.model.NewsData;
import com.sk.pritavex.module.home.model.NoticeData;
import com.sk.pritavex.module.home.model.RecommendBeen;
import com.sk.pritavex.module.home.model.SecondHandBeen;
import com.sk.pritavex.module.home.model.ServiceBeen;
import com.sk.pritavex.module.home.model.VoteItem;
import com.sk.pritavex.module.home.model.WelfareBeen;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.GoodsDetailActivity;
import com.sk.pritavex.module.home.view.MoreMenuActivity;
import com.sk.pritavex.module.home.view.VoteActivity;
import com.sk.pritavex.module.login.view.LoginActivity;

import app.base.BaseStatePresenter;
import app.event.UpdateChannelEvent;
import app.discover.contract.HomePresenterContract;
import app.discover.contract.HomeView;
import app.network.api.ApiClient;
import app.common.cache.Transformers;
import app.common.util.DeviceUtils;
import app.common.util.DialogUtils;
import app.common.util.LocationSettingsOpener;

import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every request sends the view's getCateId and getCityName, the literal 0, a page or section
 * number and the tag "find". Every started subscription is registered with addDisposable.
 */
public class HomePresenter extends BaseStatePresenter<HomeView> implements HomePresenterContract {

    /**
     * Stays null until attachView runs. Every adapter factory and click listener below reads it,
     * so creating adapters before attaching passes a null context to them.
     */
    public Context context;
    /**
     * Each section keeps its own page counter, starting at 1. reloadSection either resets a
     * counter to 1 or adds 1 to it, with no upper bound. The bind methods and the location error
     * handler pass the current value to the view along with the list.
     */
    public int eventPage = 1, newsPage = 1, goodsPage = 1, secondHandPage = 1, recommendPage = 1, servicePage = 1, welfarePage = 1,
            votePage = 1,newUserPage=1;
    /**
     * Stays null until createDelegateAdapter runs. That method attaches the pool to the
     * RecyclerView, and createWelfareAdapter then passes the same pool to WelfareAdapter so their
     * view holders share one pool.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * The ApiClient goes to the base presenter, and every request in this class goes through the
     * retrofitHelper reference it holds.
     */
    public HomePresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(HomeView view) {
        // The base attach runs first. The context is then read from the view passed in, so it
        // always belongs to the view that was just attached.
        super.attachView(view);
        context = view.getContext();
        // Subscribes once on each attach call, so menu updates can reach the view from then on.
        subscribeChannelUpdates();
    }

    /**
     * Listens for UpdateChannelEvent and rebuilds the menu grid only when the event type is 3; it
     * ignores every other type. For example, an event carrying 7 menus produces an 8-item list
     * whose last entry is the "更多" entry.
     */
    public final void subscribeChannelUpdates() {
        // 监听频道更新
        subscribeEvent(UpdateChannelEvent.class, event -> {
            if (event.getType() == 3) {
                // The event's menu list is copied into a new list, so appending the extra entry
                // does not change the list held by the event.
                List<MenuData> data1 = new ArrayList<>();
                data1.addAll(event.getMenuList());

                //添加"更多"
                MenuData moreMenu = new MenuData();
                moreMenu.setCateName("更多");
                // This entry gets an empty picture URL instead of the local icon that bindMenus
                // gives its own "更多" entry.
                moreMenu.setPicUrl("");
                data1.add(moreMenu);
                // Replaces the view's whole menu list rather than merging it with the current one.
                view.setMenuData(data1);
            }
        });
    }

    /**
     * Asks for the first page of second-hand goods for the current category and city. The result
     * goes to SecondHandObserver, not to the paging observer that loadSecondHand uses.
     */
    @Override
    public void loadIndex() {

        // The second-hand endpoint is always asked for page 1 here, whatever secondHandPage holds.
        // SecondHandObserver reports the list as page 1.
        Flowable observable = retrofitHelper.listGoods(
                view.getCateId(), 0, view.getCityName(),
                1, "find")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // subscribeWith returns the same observer it was given. The (Disposable) cast needs the
        // observer class to implement Disposable, otherwise it throws ClassCastException, and the
        // same holds for every load method below.
        SecondHandObserver secondHandObserver = new SecondHandObserver(this, view);
        // The observer is also registered with addDisposable so it is tracked along with the
        // presenter's other subscriptions.
        observable.subscribeWith(secondHandObserver);
        addDisposable((Disposable) secondHandObserver);
    }

    /**
     * Fetches the page held in secondHandPage, so reloadSection sets that counter before calling
     * here. For example, after two exchange clicks it requests page 3.
     */
    public final void loadSecondHand() {
        // 二手市场
        Flowable xianzhiObservable = retrofitHelper.listGoods(
                view.getCateId(), 0, view.getCityName(),
                secondHandPage, "find")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // Uses SecondHandPageObserver, unlike loadIndex, so paged results go through a separate
        // observer class.
        SecondHandPageObserver secondHandPageObserver = new SecondHandPageObserver(this, view);
        xianzhiObservable.subscribeWith(secondHandPageObserver);
        addDisposable((Disposable) secondHandPageObserver);
    }

    /**
     * Fetches the recommendation page held in recommendPage. The arguments 1, "find" and "find"
     * are passed exactly as written.
     */
    public final void loadRecommends() {
        Flowable observable = retrofitHelper.listRecommendations(
                view.getCateId(), 0, view.getCityName(),
                recommendPage, 1, "find", "find")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        RecommendObserver recommendObserver = new RecommendObserver(this, view);
        observable.subscribeWith(recommendObserver);
        addDisposable((Disposable) recommendObserver);
    }


    /**
     * Fetches the service page held in servicePage, passing the literal 3 after the page number.
     */
    public final void loadServices() {
        Flowable observable = retrofitHelper.listServices(
                view.getCateId(), 0, view.getCityName(),
                servicePage, 3, "find")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ServiceSubscriber serviceSubscriber = new ServiceSubscriber(this, view);
        observable.subscribeWith(serviceSubscriber);
        addDisposable((Disposable) serviceSubscriber);
    }

    /**
     * Fetches the welfare page held in welfarePage. reloadSection has no case for welfare, so that
     * counter changes only through setPage and incrementPage.
     */
    public final void loadWelfare() {
        // 福利
        Flowable observable = retrofitHelper.listWelfares(
                view.getCateId(), 0, view.getCityName(),
                welfarePage, 2, "find")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        WelfareSubscriber welfareSubscriber = new WelfareSubscriber(this, view);
        observable.subscribeWith(welfareSubscriber);
        addDisposable((Disposable) welfareSubscriber);
    }

    /**
     * Fetches the event page held in eventPage, passing the literal 1 after the page number.
     */
    public final void loadEvents() {
        Flowable observable = retrofitHelper.listEvents(
                view.getCateId(), 0, view.getCityName(),
                eventPage, 1, "find")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        EventSubscriber eventSubscriber = new EventSubscriber(this, view);
        observable.subscribeWith(eventSubscriber);
        addDisposable((Disposable) eventSubscriber);
    }

    /**
     * Fetches shop items for the page held in goodsPage, which reloadSection changes under section
     * type 14.
     */
    public final void loadGoods() {
        Flowable observable = retrofitHelper.listShopItems(
                view.getCateId(), 0, view.getCityName(),
                goodsPage, "find")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        GoodsSubscriber goodsSubscriber = new GoodsSubscriber(this, view);
        observable.subscribeWith(goodsSubscriber);
        addDisposable((Disposable) goodsSubscriber);
    }

    /**
     * Uses listGoodsB with newUserPage. reloadSection changes that counter under section type 15.
     */
    public final void loadNewUsers() {
        Flowable newUserObservable = retrofitHelper.listGoodsB(
                view.getCateId(),  0, view.getCityName(),
              newUserPage, "find")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        NewUserGoodsSubscriber newUserGoodsSubscriber = new NewUserGoodsSubscriber(this, view);
        newUserObservable.subscribeWith(newUserGoodsSubscriber);
        addDisposable((Disposable) newUserGoodsSubscriber);
    }

    /**
     * Fetches vote items for the page held in votePage, which reloadSection changes under section
     * type 13.
     */
    public final void loadVotes() {
        Flowable observable = retrofitHelper.listVoteItems(
                view.getCateId(),  0, view.getCityName(),
               votePage, "find")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        VoteSubscriber voteSubscriber = new VoteSubscriber(this, view);
        observable.subscribeWith(voteSubscriber);
        addDisposable((Disposable) voteSubscriber);
    }


    /**
     * 加载资讯
     */
    public final void loadNews() {
        // Fetches news for the page held in newsPage, which reloadSection changes under section
        // type 6.
        Flowable observable = retrofitHelper.listNews(
                view.getCateId(),  0, view.getCityName(),
             newsPage, "find")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        NewsListObserver newsListObserver = new NewsListObserver(this, view);
        observable.subscribeWith(newsListObserver);
        addDisposable((Disposable) newsListObserver);
    }

    /**
     * Copies each column of the location response into a MenuData entry, then appends a "更多" entry
     * that uses the local more icon. For example, 3 columns give the view 4 entries. A null column
     * list throws NullPointerException in the loop, and an empty one leaves only the "更多" entry.
     */
    public final void bindMenus(IndexHome data) {
        List<MenuData> menuData = new ArrayList<>();
        MenuData favoriteMenu;
        for (IndexHome.ColumnListBean cateListBean : data.getColumnListBean()) {
            favoriteMenu = new MenuData();
            favoriteMenu.setId(cateListBean.getId());
            favoriteMenu.setCateName(cateListBean.getColumnName());
            favoriteMenu.setDefaultIndex(cateListBean.getDefaultX());
            favoriteMenu.setPicUrl(cateListBean.getPicUrl());
            favoriteMenu.setPicUrlThumb(cateListBean.getPicUrlThumb());
            favoriteMenu.setPId(cateListBean.getPId());
            // The parent id is written through both setPId and setpId, so either accessor on
            // MenuData returns the same value.
            favoriteMenu.setpId(cateListBean.getPId());
            favoriteMenu.setSort(cateListBean.getSort());
            favoriteMenu.setStatus(cateListBean.getStatus());
            menuData.add(favoriteMenu);
        }
        //添加"更多"
        MenuData moreMenu = new MenuData();
        moreMenu.setCateName("更多");
        moreMenu.setDiscoverResource(R.mipmap.ic_menu_more);
        menuData.add(moreMenu);
        view.setMenuData(menuData);
    }

    /**
     * Loads every section for one location in a single request. The id, city and coordinates are
     * passed through unchanged, with latitude and longitude as strings.
     */
    @Override
    public void loadByLocation(int id, String city, String lat, String lng) {
        Flowable observable = retrofitHelper.getFindHome(
                id, city, lat, lng)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // The listener is built around the view, and the presenter's bind methods supply its
        // success path.
        RefreshListener indexHomeObserver = new RefreshListener(view) {

            @Override
            public void onError(Throwable t) {
                // The base error handling runs first. Then every section except menus and notices
                // receives null with its current page, so the view can clear it. For example, when
                // eventPage is 3 the view gets setEventData(null, 3).
                super.onError(t);
                getView().setBannerData(null);
                getView().setNewsData(null, newsPage);
                getView().setEventData(null, eventPage);
                getView().setRecomendList(null, recommendPage);
                getView().setSecondHandData(null, secondHandPage);
                getView().setWelfareData(null, welfarePage);
                getView().setServiceData(null, servicePage);
                getView().setGoodsData(null, goodsPage);
                getView().setVoteData(null, votePage);
                getView().setNewUserData(null, newUserPage);
            }

            @Override
            public void onResponse(IndexHome response) {
                // The bind calls run in a fixed order, and each one loops over a list from the
                // response. If one list is null, that bind throws and every bind after it is
                // skipped, so an early failure leaves later sections unfilled.
                bindMenus(response);
                bindNotices(response);
                bindBanners(response);
                bindRecommends(response);
                bindEvents(response);
                bindNews(response);
                bindSecondHand(response);
                bindWelfare(response);
                bindServices(response);
                bindGoods(response);
                bindVotes(response);
                bindNewUsers(response);
            }
        };
        // The listener starts the request and is then tracked through addDisposable, like the
        // per-section observers.
        observable.subscribeWith(indexHomeObserver);
        addDisposable((Disposable) indexHomeObserver);

    }

    /**
     * Creates the VirtualLayoutManager and a fresh shared view pool, attaches both to the
     * RecyclerView, and returns the DelegateAdapter that the sub-adapters are added to. Calling it
     * again replaces recycledViewPool with a new pool.
     */
    @Override
    public DelegateAdapter createDelegateAdapter(RecyclerView recyclerView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        // 按视图类型设置回收池容量
        recycledViewPool.setMaxRecycledViews(1, 10);
        recycledViewPool.setMaxRecycledViews(2, 5);
        recycledViewPool.setMaxRecycledViews(3, 5);
        recycledViewPool.setMaxRecycledViews(13, 30);
        recycledViewPool.setMaxRecycledViews(5, 30);

        recycledViewPool.setMaxRecycledViews(6, 30);
        recycledViewPool.setMaxRecycledViews(8, 30);
        recycledViewPool.setMaxRecycledViews(9, 30);
        recycledViewPool.setMaxRecycledViews(10, 30);
        recycledViewPool.setMaxRecycledViews(4, 10);
        recycledViewPool.setMaxRecycledViews(7, 10);

        // The same layout manager must back both the RecyclerView and the DelegateAdapter, which
        // is why it is created once above.
        return new DelegateAdapter(layoutManager, false);
    }

    /**
     * Builds a single-item banner sub-adapter and starts its rotation as soon as it is created,
     * before any banner data arrives.
     */
    @Override
    public BaseDelegateAdapter createBannerAdapter() {
        //子适配器
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        BannerAdapter bannerAdapter = new BannerAdapter(context, singleLayoutHelper, R.layout.vlayout_banner, 1);
        bannerAdapter.startBanner();
        return bannerAdapter;
    }

    /**
     * Builds a 4-column white grid with no padding or gaps for the menu entries. It starts with no
     * data and is filled later through the view's setMenuData.
     */
    @Override
    public BaseDelegateAdapter createMenuAdapter() {
        //子适配器
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setPadding(0, 0, 0, 0);
        gridLayoutHelper.setVGap(0);
        gridLayoutHelper.setHGap(0);
        gridLayoutHelper.setBgColor(Color.WHITE);
        HomeGridviewAdapter gridAdapter = new HomeGridviewAdapter(context, gridLayoutHelper, 2, null);
        // The checks on each menu click run in order and each can stop the click. Without a login
        // it opens LoginActivity, and with location services off it asks to open the location
        // settings. Only when both pass does it navigate.
        gridAdapter.setOnMenuClickListener((menuData, isMore) -> {
            // 判断是否登录
            if (App.getInstance().getLoginInfo() == null) {
                ActivityUtils.startActivity(LoginActivity.class);
                return;
            }
            // 判断是否打开定位
            if (!DeviceUtils.isLocationEnabled()) {
                // The confirm button closes the dialog and opens the location settings. The cancel
                // button only closes it, and the menu click is dropped either way.
                DialogUtils.showAlertWithCancel(context, 0, "提示", context.getString(R.string.open_gps), "确定", "取消",
                        sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            LocationSettingsOpener.openLocationSettings();
                        }, sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation());
                return;
            }
            // The more entry opens MoreMenuActivity with "find". Any other entry opens
            // NearActivity with the menu id turned into a string, so an id of 12 is passed as
            // "12".
            if (isMore) {
                MoreMenuActivity.start(context, "find");
            } else {
                NearActivity.start(context, "" + menuData.getId());
            }

        });
        return gridAdapter;
    }

    /**
     * Creates the notice sub-adapter without data; the notices arrive later through the view's
     * setNoticeData.
     */
    @Override
    public BaseDelegateAdapter createNoticeAdapter() {
        //子适配器
        NoticeAdapter noticeAdapter = new NoticeAdapter(context, null);
        return noticeAdapter;
    }

    /**
     * Each section header is given its section type, title and show-more flag. Its refresh click
     * reloads that section from page 1.
     */
    @Override
    public BaseDelegateAdapter createTitleAdapter(int sectionType, String title, boolean showMore) {
        //子适配器
        TitleAdapter titleAdapter = new TitleAdapter(context, 4, sectionType, title, showMore);
        // The true flag makes reloadSection reset the section's counter to 1 before loading. The
        // exchange adapter passes false instead.
        titleAdapter.setOnRefreshClickListener((view1, type) -> reloadSection(type, true));
        return titleAdapter;
    }

    /**
     * Builds a 2-column grid whose span sizes come from HeaderSpanSizeLookup, with auto-expand
     * turned off.
     */
    @Override
    public RecommendAdapter createRecommendAdapter() {
        //子适配器
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        layoutHelper.setBgColor(Color.WHITE);
        layoutHelper.setAutoExpand(false);
        layoutHelper.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
        RecommendAdapter recommendAdapter = new RecommendAdapter(context, layoutHelper);
        recommendAdapter.setOnItemClickListener((parent, itemData) -> {
            // The activity type picks the screen. Type 7 opens GoodsDetailActivity, any other type
            // above 3 opens VoteActivity, and types 3 and below open EventDetailActivity with that
            // type. For example, type 5 goes to VoteActivity and type 2 to EventDetailActivity.
            // The id must be a decimal integer string, or Integer.parseInt throws
            // NumberFormatException.
            if (itemData.getActivityType() > 3) {
                if (itemData.getActivityType() == 7) {
                    GoodsDetailActivity.start(context, Integer.parseInt(itemData.getId()));
                } else {
                    VoteActivity.start(context, Integer.parseInt(itemData.getId()));
                }
            } else {
                EventDetailActivity.start(context, Integer.parseInt(itemData.getId()), itemData.getActivityType());
            }

        });
        return recommendAdapter;
    }

    /**
     * The exchange control for a section asks reloadSection for that section's next page.
     */
    @Override
    public BaseDelegateAdapter createExchangeAdapter(int sectionType) {
        //子适配器
        ExchangeAdapter exchangeAdapter = new ExchangeAdapter(context, sectionType);
        exchangeAdapter.setOnExChangeListener((parent, currentType) -> {
            // The false flag advances the page. For example, eventPage 2 becomes 3 and loadEvents
            // then requests page 3.
            reloadSection(currentType, false);
        });
        return exchangeAdapter;
    }

    /**
     * Maps a section type to its page counter and load method. When isRefresh is true the counter
     * resets to 1, otherwise it goes up by 1, and the new value is always set before the load
     * reads it.
     */
    public final void reloadSection(int currentType, boolean isRefresh){
        switch (currentType) {
            case 5:
                if (isRefresh) {
                    eventPage = 1;
                } else {
                    eventPage++;
                }
                loadEvents();
                break;
            case 6:
                if (isRefresh) {
                    newsPage = 1;
                } else {
                    newsPage++;
                }
                loadNews();
                break;
            case 8:
                if (isRefresh) {
                    recommendPage = 1;
                } else {
                    recommendPage++;
                }
                loadRecommends();
                break;
            case 9:
                if (isRefresh) {
                    secondHandPage = 1;
                } else {
                    secondHandPage++;
                }
                loadSecondHand();
                break;
            case 10:
                if (isRefresh) {
                    servicePage = 1;
                } else {
                    servicePage++;
                }
                loadServices();
                break;
            case 13:
                if (isRefresh) {
                    votePage = 1;
                } else {
                    votePage++;
                }
                loadVotes();
                break;
            case 14:
                if (isRefresh) {
                    goodsPage = 1;
                } else {
                    goodsPage++;
                }
                loadGoods();
                break;
            case 15:
                if (isRefresh) {
                    newUserPage = 1;
                } else {
                    newUserPage++;
                }
                loadNewUsers();
                break;
            // Types with no case, such as welfare or any unknown number, do nothing here.
            default:
                break;
        }
    }

    /**
     * Vote rows use a linear layout. A click passes the item id to the view unchanged, without
     * parsing it.
     */
    @Override
    public BaseDelegateAdapter createVoteAdapter() {
        //子适配器
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        BaseDelegateAdapter naviAdapter = new VoteItemAdapter(this, context, linearLayoutHelper, R.layout.item_community_vote, 1, 13);
        // The cast fixes the listener's item type to VoteItem, so the lambda can read VoteItem
        // fields directly.
        naviAdapter.setOnItemClickListener((BaseDelegateAdapter.DelegateItemClickListener<VoteItem>) (parent, itemData) -> view.startVoteDetailFragment(itemData.getId()));
        return naviAdapter;
    }

    /**
     * Goods rows from GoodsItemAdapter use the same row layout that createEventAdapter uses.
     */
    @Override
    public BaseDelegateAdapter createActivityAdapter() {
        //子适配器
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        BaseDelegateAdapter naviAdapter = new GoodsItemAdapter(this, context, linearLayoutHelper, R.layout.item_community_activity, 1, 14);
        naviAdapter.setOnItemClickListener((BaseDelegateAdapter.DelegateItemClickListener<GoodsData>) (parent, itemData) -> {
            // Activity type 7 or 0 opens the goods detail in the view. Any other type opens
            // EventDetailActivity with that type, so type 2 goes to the event screen. bindGoods
            // does not copy activityType, while bindNewUsers does.
            if (itemData.getActivityType() == 7||itemData.getActivityType()==0) {
                view.startGoodsDetailFragment(Integer.parseInt(itemData.getId()));
            } else {
                EventDetailActivity.start(context, Integer.parseInt(itemData.getId()), itemData.getActivityType());
            }
        });
        return naviAdapter;
    }

    /**
     * Event rows use the activity row layout. A click opens the event detail with the parsed id.
     */
    @Override
    public BaseDelegateAdapter createEventAdapter() {
        //子适配器
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        BaseDelegateAdapter naviAdapter = new EventItemAdapter(this, context, linearLayoutHelper, R.layout.item_community_activity, 1, 5);
        // The id must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException on click.
        naviAdapter.setOnItemClickListener((BaseDelegateAdapter.DelegateItemClickListener<EventData>) (parent, itemData) -> view.startEventDetailFragment(Integer.parseInt(itemData.getId())));
        return naviAdapter;
    }

    /**
     * News rows use their own information layout. A click opens the news detail with the parsed
     * id.
     */
    @Override
    public BaseDelegateAdapter createNewsAdapter() {
        //子适配器
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        BaseDelegateAdapter naviAdapter = new NewsItemAdapter(this, context, linearLayoutHelper, R.layout.item_community_information, 0, 6);
        naviAdapter.setOnItemClickListener((BaseDelegateAdapter.DelegateItemClickListener<NewsData>) (parent, itemData) -> {
            view.startNewsDetailFragment(Integer.parseInt(itemData.getId()));
        });
        return naviAdapter;
    }

    /**
     * The service list adapter takes only the context. A click opens the service detail with the
     * parsed id.
     */
    @Override
    public BaseDelegateAdapter createServiceAdapter() {
        ServiceListAdapter serviceListAdapter = new ServiceListAdapter(context);
        serviceListAdapter.setOnItemClickListener((BaseDelegateAdapter.DelegateItemClickListener<ServiceBeen>) (parent, itemData) -> view.startServiceDetailFragment(Integer.parseInt(itemData.getId())));
        return serviceListAdapter;
    }

    /**
     * Second-hand goods use a 2-column white grid with auto-expand off, and no click listener is
     * set here.
     */
    @Override
    public SecondHandAdapter createSecondHandAdapter() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        layoutHelper.setBgColor(Color.WHITE);
        layoutHelper.setAutoExpand(false);
        return new SecondHandAdapter(context, layoutHelper);

    }

    @Override
    public WelfareAdapter createWelfareAdapter() {
        // The welfare rows are built by WelfareItemAdapter, and the outer adapter receives the
        // shared pool. That pool is null if createDelegateAdapter has not run yet.
        WelfareAdapter welfareAdapter = new WelfareAdapter(context, new WelfareItemAdapter(this, R.layout.item_vlayout_welfare), recycledViewPool);
        // The button listener is tied to this presenter, which lets it reach welfarePage through
        // setPage and incrementPage.
        welfareAdapter.setOnBtnClickListener(new HomeRefreshListener(this));
        welfareAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The item at the clicked position must be a WelfareBeen, or the cast throws
            // ClassCastException. Its id must also parse as an integer.
            WelfareBeen welfareBeen = (WelfareBeen) adapter.getItem(position);
            view.startWelfareDetailFragment(Integer.parseInt(welfareBeen.getId()));
        });
        return welfareAdapter;
    }

    /**
     * Copies each shop entry of the location response into GoodsData and hands the list to the
     * view with goodsPage. An empty source list produces an empty section.
     */
    public final void bindGoods(IndexHome response) {
        List<GoodsData> data1 = new ArrayList<>();
        for (IndexHome.ShopingList activityBean : response.getShopingList()) {
            GoodsData goodsData = new GoodsData();
            goodsData.setCommunityId(activityBean.getCommunityId());
            goodsData.setCommunityName(activityBean.getCommunityName());
            goodsData.setCreateTime(activityBean.getCreateTime());
            goodsData.setId(activityBean.getId());
            goodsData.setServiceCat(activityBean.getServiceCat());
            goodsData.setPic(activityBean.getPic());
            goodsData.setMarketPrice(activityBean.getMarketPrice());
            goodsData.setPrice(activityBean.getPrice());
            goodsData.setSignCount(activityBean.getSignCount());
            goodsData.setGbuyPrice(activityBean.getGbuyPrice());
            goodsData.setTitle(activityBean.getTitle());
            goodsData.setServiceCat_text(activityBean.getServiceCat_text());
            data1.add(goodsData);
        }
        view.setGoodsData(data1, goodsPage);
    }

    /**
     * Copies each welfare entry into WelfareBeen, including activity type, comment count and view
     * count. The list goes to the view with welfarePage.
     */
    public final void bindWelfare(IndexHome response) {
        List<WelfareBeen> welfareBeenList = new ArrayList<>();
        for (IndexHome.FuliListBean fuliListBean : response.getFuliList()) {
            WelfareBeen welfareBeen = new WelfareBeen();
            welfareBeen.setCommunityId(fuliListBean.getCommunityId());
            welfareBeen.setCommunityName(fuliListBean.getCommunityName());
            welfareBeen.setCreateTime(fuliListBean.getCreateTime());
            welfareBeen.setId(fuliListBean.getId());
            welfareBeen.setServiceCat(fuliListBean.getServiceCat());
            welfareBeen.setPic(fuliListBean.getPic());
            welfareBeen.setPrice(fuliListBean.getPrice());
            welfareBeen.setSignCount(fuliListBean.getSignCount());
            welfareBeen.setTitle(fuliListBean.getTitle());
            welfareBeen.setServiceCat_text(fuliListBean.getServiceCat_text());
            welfareBeen.setActivityType(fuliListBean.getActivityType());
            welfareBeen.setActivityType_text(fuliListBean.getActivityType_text());
            welfareBeen.setGbuyPrice(fuliListBean.getGbuyPrice());
            welfareBeen.setMarketPrice(fuliListBean.getMarketPrice());
            welfareBeen.setCommentsCount(fuliListBean.getCommentsCount());
            welfareBeen.setIsBanner(fuliListBean.getIsBanner());
            welfareBeen.setViews(fuliListBean.getViews());
            welfareBeenList.add(welfareBeen);
        }
        view.setWelfareData(welfareBeenList, welfarePage);
    }

    /**
     * Copies each service entry into ServiceBeen, including the remaining time, and hands the list
     * to the view with servicePage.
     */
    public final void bindServices(IndexHome response) {
        List<ServiceBeen> serviceBeenList = new ArrayList<>();
        for (IndexHome.FuwuListBean fuwuListBean : response.getFuwuList()) {
            ServiceBeen serviceBeen = new ServiceBeen();
            serviceBeen.setCommunityId(fuwuListBean.getCommunityId());
            serviceBeen.setCommunityName(fuwuListBean.getCommunityName());
            serviceBeen.setCreateTime(fuwuListBean.getCreateTime());
            serviceBeen.setId(fuwuListBean.getId());
            serviceBeen.setServiceCat(fuwuListBean.getServiceCat());
            serviceBeen.setPic(fuwuListBean.getPic());
            serviceBeen.setPrice(fuwuListBean.getPrice());
            serviceBeen.setSignCount(fuwuListBean.getSignCount());
            serviceBeen.setMarketPrice(fuwuListBean.getMarketPrice());
            serviceBeen.setTitle(fuwuListBean.getTitle());
            serviceBeen.setServiceCat_text(fuwuListBean.getServiceCat_text());
            serviceBeen.setActivityType(fuwuListBean.getActivityType());
            serviceBeen.setActivityType_text(fuwuListBean.getActivityType_text());
            serviceBeen.setCommentsCount(fuwuListBean.getCommentsCount());
            serviceBeen.setLeftTime(fuwuListBean.getLeftTime());
            serviceBeen.setIsBanner(fuwuListBean.getIsBanner());
            serviceBeen.setGbuyPrice(fuwuListBean.getGbuyPrice());
            serviceBeenList.add(serviceBeen);
        }
        view.setServiceData(serviceBeenList, servicePage);
    }

    /**
     * Copies each recommendation into RecommendBeen. activityType is copied because the recommend
     * click listener uses it to choose the screen.
     */
    public final void bindRecommends(IndexHome response) {
        List<RecommendBeen> recommendBeenList = new ArrayList<>();
        for (IndexHome.TjListBean tjListBean : response.getTjList()) {
            RecommendBeen recommendBeen = new RecommendBeen();
            recommendBeen.setCommunityId(tjListBean.getCommunityId());
            recommendBeen.setCommunityName(tjListBean.getCommunityName());
            recommendBeen.setCreateTime(tjListBean.getCreateTime());
            recommendBeen.setId(tjListBean.getId());
            recommendBeen.setIsBanner(tjListBean.getIsBanner());
            recommendBeen.setPic(tjListBean.getPic());
            recommendBeen.setPrice(tjListBean.getPrice());
            recommendBeen.setSignCount(tjListBean.getSignCount());
            recommendBeen.setGbuyPrice(tjListBean.getGbuyPrice());
            recommendBeen.setMarketPrice(tjListBean.getMarketPrice());
            recommendBeen.setTitle(tjListBean.getTitle());
            recommendBeen.setActivityType(tjListBean.getActivityType());
            recommendBeenList.add(recommendBeen);
        }
        view.setRecomendList(recommendBeenList, recommendPage);
    }

    /**
     * Copies each second-hand entry into SecondHandBeen, including sales count and time text, and
     * hands the list to the view with secondHandPage.
     */
    public final void bindSecondHand(IndexHome response) {
        List<SecondHandBeen> secondHandBeenList = new ArrayList<>();
        for (IndexHome.XzListBean xzBean : response.getXzList()) {
            SecondHandBeen secondHandBeen = new SecondHandBeen();
            secondHandBeen.setComment(xzBean.getComment());
            secondHandBeen.setCommunityId(xzBean.getCommunityId());
            secondHandBeen.setCommunityName(xzBean.getCommunityName());
            secondHandBeen.setCreateTime(xzBean.getCreateTime());
            secondHandBeen.setId(xzBean.getId());
            secondHandBeen.setMarketPrice(xzBean.getMarketPrice());
            secondHandBeen.setPic(xzBean.getPic());
            secondHandBeen.setPrice(xzBean.getPrice());
            secondHandBeen.setSalesCount(xzBean.getSalesCount());
            secondHandBeen.setTime_text(xzBean.getTime_text());
            secondHandBeen.setTitle(xzBean.getTitle());
            secondHandBeen.setView(xzBean.getView());
            secondHandBeenList.add(secondHandBeen);
        }
        view.setSecondHandData(secondHandBeenList, secondHandPage);
    }

    /**
     * Copies each news entry into NewsData and hands the list to the view with newsPage.
     */
    public final void bindNews(IndexHome response) {
        List<NewsData> newsDataList = new ArrayList<>();
        for (IndexHome.InfoListBean infoBean : response.getInfoList()) {
            NewsData newsData = new NewsData();
            newsData.setComment(infoBean.getComment());
            newsData.setCommunityId(infoBean.getCommunityId());
            newsData.setCommunityName(infoBean.getCommunityName());
            newsData.setCreateTime(infoBean.getCreateTime());
            newsData.setId(infoBean.getId());
            newsData.setPic(infoBean.getPic());
            newsData.setTime_text(infoBean.getTime_text());
            newsData.setTitle(infoBean.getTitle());
            newsData.setView(infoBean.getView());
            newsDataList.add(newsData);
        }
        view.setNewsData(newsDataList, newsPage);
    }

    /**
     * Copies each activity entry into EventData and hands the list to the view with eventPage.
     */
    public final void bindEvents(IndexHome response) {
        List<EventData> data1 = new ArrayList<>();
        for (IndexHome.ActivityListBean activityBean : response.getActivityList()) {
            EventData eventData = new EventData();
            eventData.setCommunityId(activityBean.getCommunityId());
            eventData.setCommunityName(activityBean.getCommunityName());
            eventData.setCreateTime(activityBean.getCreateTime());
            eventData.setId(activityBean.getId());
            eventData.setServiceCat(activityBean.getServiceCat());
            eventData.setPic(activityBean.getPic());
            eventData.setPrice(activityBean.getPrice());
            eventData.setSignCount(activityBean.getSignCount());
            eventData.setMarketPrice(activityBean.getMarketPrice());
            eventData.setTitle(activityBean.getTitle());
            eventData.setGbuyPrice(activityBean.getGbuyPrice());
            eventData.setServiceCat_text(activityBean.getServiceCat_text());
            data1.add(eventData);
        }
        view.setEventData(data1, eventPage);
    }

    /**
     * Maps the new-user list into GoodsData, like bindGoods, but also copies the activity type and
     * its text. The list goes to the view with newUserPage.
     */
    public final void bindNewUsers(IndexHome response) {
        List<GoodsData> data1 = new ArrayList<>();
        for (IndexHome.NewList activityBean : response.getNewUserList()) {
            GoodsData goodsData = new GoodsData();
            goodsData.setCommunityId(activityBean.getCommunityId());
            goodsData.setCommunityName(activityBean.getCommunityName());
            goodsData.setCreateTime(activityBean.getCreateTime());
            goodsData.setId(activityBean.getId());
            goodsData.setActivityType_text(activityBean.getActivityType_text());
            goodsData.setActivityType(activityBean.getActivityType());
            goodsData.setMarketPrice(activityBean.getMarketPrice());
            goodsData.setServiceCat(activityBean.getServiceCat());
            goodsData.setPic(activityBean.getPic());
            goodsData.setPrice(activityBean.getPrice());
            goodsData.setSignCount(activityBean.getSignCount());
            goodsData.setGbuyPrice(activityBean.getGbuyPrice());
            goodsData.setTitle(activityBean.getTitle());
            goodsData.setServiceCat_text(activityBean.getServiceCat_text());
            data1.add(goodsData);
        }
        view.setNewUserData(data1, newUserPage);
    }

    /**
     * Copies each vote entry into VoteItem, keeping only the id, picture, price, sign count,
     * title, community and creation time.
     */
    public final void bindVotes(IndexHome response) {
        List<VoteItem> voteItems = new ArrayList<>();
        for (IndexHome.VoteListBean activityBean : response.getVoteList()) {
            VoteItem voteItem = new VoteItem();
            voteItem.setCommunityId(activityBean.getCommunityId());
            voteItem.setCommunityName(activityBean.getCommunityName());
            voteItem.setCreateTime(activityBean.getCreateTime());
            voteItem.setId(activityBean.getId());
            voteItem.setPic(activityBean.getPic());
            voteItem.setPrice(activityBean.getPrice());
            voteItem.setSignCount(activityBean.getSignCount());
            voteItem.setTitle(activityBean.getTitle());
            voteItems.add(voteItem);
        }
        view.setVoteData(voteItems, votePage);
    }

    /**
     * Notices carry no page number, because no load method or reloadSection case pages them.
     */
    public final void bindNotices(IndexHome response) {
        List<NoticeData> noticeDataList = new ArrayList<>();
        for (IndexHome.NoticeListBean noticeBean : response.getNoticeList()) {
            NoticeData noticeData = new NoticeData();
            noticeData.setCreateTime(noticeBean.getCreateTime());
            noticeData.setId(noticeBean.getId());
            noticeData.setPicUrl(noticeBean.getPicUrl());
            noticeData.setTitle(noticeBean.getTitle());
            noticeDataList.add(noticeData);
        }
        view.setNoticeData(noticeDataList);
    }

    /**
     * Banners carry no page number. They are refreshed only by loadByLocation, whose error path
     * sends null.
     */
    public final void bindBanners(IndexHome response) {
        List<BannerData> bannerDataList = new ArrayList<>();
        for (IndexHome.AdvListBean advListBean : response.getAdvList()) {
            BannerData bannerData = new BannerData();
            bannerData.setId(advListBean.getId());
            bannerData.setJump(advListBean.getJump());
            bannerData.setPic(advListBean.getPic());
            bannerData.setUrl(advListBean.getUrl());
            bannerDataList.add(bannerData);
        }
        view.setBannerData(bannerDataList);
    }

    // Accessors for the observers and adapters of this package.
    public HomeView getView() { return view; }

    public Context getContext() { return context; }

    /**
     * The page getters return the live counters, so a caller sees any change made by reloadSection
     * after the call was issued.
     */
    public int getEventPage() { return eventPage; }

    public int getNewsPage() { return newsPage; }

    public int getGoodsPage() { return goodsPage; }

    public int getSecondHandPage() { return secondHandPage; }

    public int getRecommendPage() { return recommendPage; }

    public int getServicePage() { return servicePage; }

    public int getWelfarePage() { return welfarePage; }

    public int getVotePage() { return votePage; }

    public int getNewUserPage() { return newUserPage; }

    // The welfare section's load listener (HomeRefreshListener) pages through the welfare list.
    public void setPage(int page) { welfarePage = page; }

    /**
     * Adds 1 to the welfare counter without an upper bound. setPage can set it back, for example
     * to 1 on refresh.
     */
    public void incrementPage() { welfarePage++; }
}
