/*
 * Builds and drives the home page. It creates the vlayout section adapters for a RecyclerView,
 * fetches each section's list through ApiClient calls, and converts the combined index response
 * into per-section models that it passes to HomePageView. attachView must run before any create
 * method, because it stores the context they all use and subscribes to channel update events. Each
 * paged section keeps its own page counter. refresh resets every counter to 1 and reloads the
 * index; title refresh clicks reset one counter, and exchange clicks advance it, both through
 * loadCategory. Every request is added as a disposable and handed to an observer that receives
 * this presenter; the accessors at the end expose the view and the counters to such collaborators.
 */
package app.home.presenter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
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

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.common.util.DeviceUtils;
import app.common.util.DialogUtils;
import app.common.util.LocationSettingsOpener;
import app.event.UpdateChannelEvent;
import app.home.contract.HomePageBinder;
import app.home.contract.HomePageView;
import app.network.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The view and retrofitHelper fields used throughout come from BaseStatePresenter, since this
 * class declares neither.
 */
public class HomePresenter extends BaseStatePresenter<HomePageView> implements HomePageBinder {

    /**
     * Null until attachView runs. Every create method, click handler and dialog below reads it, so
     * none of them may run before attachView.
     */
    Context context;
    /**
     * Each counter starts at 1. It is the page its section's loader requests, and the page number
     * passed to the view together with that section's data.
     */
    private int eventPage = 1;
    private int goodsPage = 1;
    private int newUserPage = 1;
    int newsPage = 1;
    private int secondHandPage = 1;
    private int recommendPage = 1;
    private int servicePage = 1;
    private int welfarePage = 1;
    private int votePage = 1;
    /**
     * Null until createDelegateAdapter runs. createWelfareAdapter passes it on as it stands, so
     * createDelegateAdapter must be called first.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * The client passed here is what the loaders below call through retrofitHelper.
     */
    public HomePresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(HomePageView view) {
        super.attachView(view);
        // The context is taken from the attached view, so it lives exactly as long as the view
        // does.
        context = view.getContext();
        // Only registers a subscription. No request is made here, and the menu is filled when a
        // matching event arrives or from the index data.
        loadMenuData();
    }

    private void loadMenuData() {
        // The lambda runs for each UpdateChannelEvent posted while subscribed. Events whose type
        // is not 1 are ignored and leave the menu unchanged.
        subscribeEvent(UpdateChannelEvent.class,updateChannelSuccess -> {
            if(updateChannelSuccess.getType() ==1){
                // The entries are copied into a new list, so appending the trailing entry does not
                // change the list held by the event.
                List<MenuData> menuDataList = new ArrayList<>();
                menuDataList.addAll(updateChannelSuccess.getMenuList());
                // The trailing entry has only a name and an empty picture URL, with no id.
                // bindMenuData appends the same entry, so menus from both sources end the same
                // way.
                MenuData menuData = new MenuData();
                menuData.setCateName("更多");
                menuData.setPicUrl("");
                menuDataList.add(menuData);
                view.setMenuData(menuDataList);
            }
        });
    }

    private void loadSecondHand() {
        // Requests the page currently in secondHandPage. loadCategory sets that counter before
        // calling this, and the result goes to a SecondHandObserver.
        addDisposable(retrofitHelper.listGoods(0,0,"",secondHandPage,"index")
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer())
            .subscribeWith(new SecondHandObserver(this, view)));
    }

    public void loadBanners() {
        // Always asks for page 1 and touches no page counter. The result goes to a
        // SecondHandSubscriber, which is a different observer from the one loadSecondHand uses.
        addDisposable(retrofitHelper.listGoods(0,0,"",1,"index")
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer())
            .subscribeWith(new SecondHandSubscriber(this, view)));

    }


    private void loadRecommend() {
        // Requests recommendPage; loadCategory type 8 resets or advances it before calling here.
        addDisposable(retrofitHelper.listRecommendations(0,0,"",recommendPage,1,"index","index")
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer())
            .subscribeWith(new RecommendSubscriber(this, view)));
    }

    private void loadServices() {
        // Requests servicePage; loadCategory type 10 resets or advances it first.
        addDisposable(retrofitHelper.listServices(0,0,"",servicePage,3,"index")
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer())
            .subscribeWith(new ServiceSubscriber(this, view)));
    }

    private void loadWelfare() {
        // Requests welfarePage. Nothing in loadCategory calls this; it is reached through
        // loadCommonData, so the page is set by setCommonPage or increaseCommonPage.
        addDisposable(retrofitHelper.listWelfares(0,0,"",welfarePage,2,"index")
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer())
            .subscribeWith(new WelfareSubscriber(this, view)));
    }


    private void loadEvents() {
        // Requests eventPage, which loadCategory type 5 prepares.
        addDisposable(retrofitHelper.listEvents(0,0,"",eventPage,1,"index")
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer())
            .subscribeWith(new EventSubscriber(this, view)));
    }

    private void loadGoods() {
        // Requests goodsPage, which loadCategory type 14 prepares.
        addDisposable(retrofitHelper.listShopItems(0,0,"",goodsPage,"index")
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer())
            .subscribeWith(new GoodsSubscriber(this, view)));
    }

    private void loadNewUserGoods() {
        // Requests newUserPage, which loadCategory type 15 prepares.
        addDisposable(retrofitHelper.listGoodsB(0,0,"",newUserPage,"index")
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer())
            .subscribeWith(new NewUserGoodsSubscriber(this, view)));
    }

    private void loadVotes() {
        // Requests votePage, which loadCategory type 13 prepares.
        addDisposable(retrofitHelper.listVoteItems(0,0,"",votePage,"index")
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer())
            .subscribeWith(new NewUserVoteSubscriber(this, view)));
    }




    private void loadNews() {
        // Requests newsPage, which loadCategory type 6 prepares.
        addDisposable(retrofitHelper.listNews(0,0,"",newsPage,"index")
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer())
            .subscribeWith(new NewsListObserver(this, view)));
    }

    public void loadIndexData() {
        // A single request for the whole home page. Its result is an IndexHome, the shape every
        // bind method below takes, and it goes to a HomeDataObserver.
        addDisposable(retrofitHelper.getIndexHome()
            .compose(Transformers.schedulers())
            .compose(Transformers.apiResponseTransformer())
            .subscribeWith(new HomeDataObserver(this, view)));
    }


    public void refresh() {
        // The chained assignment sets all nine counters to 1 before reloading. The bind methods
        // then report page 1, and the next exchange click on any section asks for page 2.
        votePage = eventPage = newsPage = recommendPage = secondHandPage = servicePage = welfarePage = goodsPage = newUserPage = 1;
        loadIndexData();
    }

    public DelegateAdapter createDelegateAdapter(RecyclerView recyclerView) {
        // The same layout manager is set on the RecyclerView and given to the DelegateAdapter
        // returned below, so the two stay paired.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Each call makes a fresh pool and replaces the one stored in the field. A welfare adapter
        // created earlier keeps the old pool.
        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        // Maximum recycled views per section view type
        recycledViewPool.setMaxRecycledViews(1, 10);
        recycledViewPool.setMaxRecycledViews(2, 5);
        recycledViewPool.setMaxRecycledViews(3, 5);
        // Sections whose numbers match the list sections in loadCategory get the larger cap of 30
        // recycled views.
        recycledViewPool.setMaxRecycledViews(13, 30);
        recycledViewPool.setMaxRecycledViews(5, 30);
        recycledViewPool.setMaxRecycledViews(6, 30);
        recycledViewPool.setMaxRecycledViews(8, 30);
        recycledViewPool.setMaxRecycledViews(9, 30);
        recycledViewPool.setMaxRecycledViews(10, 30);

        // Types 4 and 7 are capped at 10. Together with 1, 2 and 3 above, these are the sections
        // kept with smaller caps.
        recycledViewPool.setMaxRecycledViews(4, 10);
        recycledViewPool.setMaxRecycledViews(7, 10);
        recycledViewPool.setMaxRecycledViews(14, 30);
        recycledViewPool.setMaxRecycledViews(15, 30);
        // The returned adapter starts with no sections; callers add the adapters produced by the
        // create methods.
        return new DelegateAdapter(layoutManager, false);
    }

    public BaseDelegateAdapter createBannerAdapter() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        // The banner is a single-item section, and startBanner is called before any banner data is
        // set.
        BannerAdapter adapter = new BannerAdapter(context, singleLayoutHelper, R.layout.vlayout_banner, 1);
        adapter.startBanner();
        return adapter;
    }

    public BaseDelegateAdapter createMenuAdapter() {
        // Lays the menu out in five columns. 32 of padding goes above and below, and rows are
        // separated by the 16 gap set next.
        GridLayoutHelper menuGridHelper = new GridLayoutHelper(5);
        menuGridHelper.setPadding(0, 32, 0, 32);
        menuGridHelper.setVGap(16);  //设置垂直间距
        menuGridHelper.setHGap(0);  //设置水平间距
        menuGridHelper.setBgColor(Color.WHITE);
        // Created with null data; entries arrive later through setMenuData.
        HomeGridviewAdapter menuAdapter = new HomeGridviewAdapter(context, menuGridHelper, 2, null);
        menuAdapter.setOnMenuClickListener((data, isMore) -> {
            // Location services gate every menu click, both the trailing entry and ordinary
            // entries. When location is off, nothing navigates.
            if(DeviceUtils.isLocationEnabled()) {
                if(isMore){
                    MoreMenuActivity.start(context);
                }else {
                    // The menu id is turned into a string by concatenation before it is passed to
                    // NearActivity.
                    NearActivity.start(context, data.getId() + "");
                }
            }else {
                // The first handler dismisses the dialog and then opens the location settings; the
                // second handler only dismisses it.
                DialogUtils.showAlertWithCancel(context, 0, "提示", context.getString(R.string.open_gps), "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    LocationSettingsOpener.openLocationSettings();
                }, sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation());
            }
        });
        return menuAdapter;
    }

    public BaseDelegateAdapter createNoticeAdapter() {
        return new NoticeAdapter(context, null);
    }

    public BaseDelegateAdapter createTitleAdapter(int type, String title, boolean is_more) {
        // The title bar is tied to a section type. That type comes back in the refresh callback
        // and selects which section reloads.
        TitleAdapter titleAdapter = new TitleAdapter(context, 4, type, title, is_more);
        titleAdapter.setOnRefreshClickListener((adapter1, type1) -> {
            // Passing true resets that section's page to 1 before it reloads.
            loadCategory(type1, true);
        });
        return titleAdapter;
    }

    public RecommendAdapter createRecommendAdapter() {
        // Two columns with auto-expand turned off. Span sizes come from a lookup that receives
        // this presenter.
        GridLayoutHelper recommendHelper = new GridLayoutHelper(2);
        recommendHelper.setBgColor(Color.WHITE);
        recommendHelper.setAutoExpand(false);
        recommendHelper.setSpanSizeLookup(new NewsSpanSizeLookup(this));

        RecommendAdapter adapter = new RecommendAdapter(context, recommendHelper);
        adapter.setOnItemClickListener((adapter2, item) -> {
            // Routes clicks by activity type. For example, 7 opens goods detail, 5 opens the vote
            // screen because it is above 3 but not 7, and 2 opens event detail with that type. The
            // id must be a decimal integer string, or Integer.parseInt throws.
            if(item.getActivityType() > 3){
                if(item.getActivityType() == 7) {
                    GoodsDetailActivity.start(context, Integer.parseInt(item.getId()));
                }else{
                    VoteActivity.start(context, Integer.parseInt(item.getId()));
                }
            }else {
                EventDetailActivity.start(context, Integer.parseInt(item.getId()), item.getActivityType());
            }
        });
        return adapter;
    }

    public BaseDelegateAdapter createExchangeAdapter(int type) {
        ExchangeAdapter exchangeAdapter = new ExchangeAdapter(context, type);
        // Passing false advances the page. For example, with eventPage at 1, an exchange on type 5
        // makes it 2, and loadEvents then requests page 2.
        exchangeAdapter.setOnExChangeListener((adapter1, type1) -> loadCategory(type1,false));
        return exchangeAdapter;
    }

    // Resets (refresh) or advances the page of the given section type, then reloads that section
    private void loadCategory(int type, boolean b) {
        // Types with no case here do nothing, and no counter changes; welfare is one of them.
        // Counters grow without an upper bound in this method.
        switch (type) {
            case 5:
                if(b){
                    eventPage = 1;
                }else {
                    eventPage ++;
                }
                loadEvents();
                break;
            case 6:
                if(b){
                    newsPage = 1;
                }else {
                    newsPage ++;
                }
                loadNews();
                break;
            case 8:
                if(b){
                    recommendPage = 1;
                }else {
                    recommendPage ++;
                }
                loadRecommend();
                break;
            case 9:
                if(b){
                    secondHandPage = 1;
                }else {
                    secondHandPage ++;
                }
                loadSecondHand();
                break;
            case 10:
                if(b){
                    servicePage = 1;
                }else {
                    servicePage ++;
                }
                loadServices();
                break;
            case 13:
                if(b){
                    votePage = 1;
                }else {
                    votePage ++;
                }
                loadVotes();
                break;
            case 14:
                if(b){
                    goodsPage = 1;
                }else {
                    goodsPage ++;
                }
                loadGoods();
                break;
            case 15:
                if(b){
                    newUserPage = 1;
                }else {
                    newUserPage ++;
                }
                loadNewUserGoods();
                break;
            default:
                break;
        }
    }

    public BaseDelegateAdapter createVoteAdapter() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // The vote list is section 13, the same number loadCategory uses for votes. Clicks open
        // the vote detail through the view rather than by starting an activity.
        VoteListAdapter adapter = new VoteListAdapter(this, context, helper, R.layout.item_community_vote, 1, 13);
        adapter.setOnItemClickListener((adapter1, item) -> {
            view.startVoteDetailFragment(item.getId());
        });
        return adapter;
    }

    public BaseDelegateAdapter createActivityAdapter() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        GoodsListAdapter adapter = new GoodsListAdapter(this, context, helper, R.layout.item_community_activity, 1, 14);
        adapter.setOnItemClickListener((adapter1, item) -> {
            // Activity types 7 and 0 open goods detail through the view; every other type starts
            // EventDetailActivity with its type.
            if(item.getActivityType() == 7 || item.getActivityType() == 0){
                view.startGoodsDetailFragment(Integer.parseInt(item.getId()));
            }else {
                EventDetailActivity.start(context, Integer.parseInt(item.getId()), item.getActivityType());
            }
        });
        return adapter;
    }

    public BaseDelegateAdapter createEventAdapter() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // Reuses the activity item layout under section number 5, the number loadCategory uses for
        // events.
        EventListAdapter adapter = new EventListAdapter(this, context, helper, R.layout.item_community_activity, 1, 5);
        adapter.setOnItemClickListener((adapter1, item) -> {
            view.startEventDetailFragment(Integer.parseInt(item.getId()));
        });
        return adapter;
    }

    public BaseDelegateAdapter createInformationAdapter() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // News items use their own layout under section number 6, the number loadCategory uses for
        // news.
        NewsListAdapter adapter = new NewsListAdapter(this, context, helper, R.layout.item_community_information, 0, 6);
        adapter.setOnItemClickListener((adapter1, item) -> {
            view.startNewsDetailFragment(Integer.parseInt(item.getId()));
        });
        return adapter;
    }

    public BaseDelegateAdapter createServiceAdapter() {
        // Only the context is passed here; no layout helper is supplied by this method.
        ServiceListAdapter adapter = new ServiceListAdapter(context);
        adapter.setOnItemClickListener((adapter1, item) -> {
            view.startServiceDetailFragment(Integer.parseInt(item.getId()));
        });
        return adapter;
    }

    public SecondHandAdapter createSecondHandAdapter() {
        // The same two-column, non-expanding grid as the recommend section, with no click listener
        // set here.
        GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setBgColor(Color.WHITE);
        helper.setAutoExpand(false);
        return new SecondHandAdapter(context, helper);
    }

    public WelfareAdapter createWelfareAdapter() {
        // Gets the pool stored by createDelegateAdapter, so call order matters. The inner list
        // adapter and the button listener both receive this presenter.
        WelfareAdapter adapter = new WelfareAdapter(context, new HomeWelfareListAdapter(this, R.layout.item_vlayout_welfare), recycledViewPool);

        adapter.setOnBtnClickListener(new HomeRefreshListener(this));
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // The item is cast to WelfareBeen, so the inner adapter must hold WelfareBeen items.
            // Its id must parse as an integer.
            WelfareBeen item = (WelfareBeen) adapter1.getItem(position);
            view.startWelfareDetailFragment(Integer.parseInt(item.getId()));
        });

        return adapter;
    }

    /**
     * Copies each entry of the index's welfare list into a WelfareBeen. A null list makes the
     * for-each throw NullPointerException, while an empty list still calls the view, with an empty
     * list.
     */
    void bindWelfareData(IndexHome indexHome) {
        List<WelfareBeen> mData = new ArrayList<>();
        for (IndexHome.FuliListBean welfareBean : indexHome.getFuliList()) {
            WelfareBeen welfareBeen = new WelfareBeen();
            welfareBeen.setCommunityId(welfareBean.getCommunityId());
            welfareBeen.setCommunityName(welfareBean.getCommunityName());
            welfareBeen.setCreateTime(welfareBean.getCreateTime());
            welfareBeen.setId(welfareBean.getId());
            welfareBeen.setServiceCat(welfareBean.getServiceCat());
            welfareBeen.setPic(welfareBean.getPic());
            welfareBeen.setPrice(welfareBean.getPrice());
            welfareBeen.setSignCount(welfareBean.getSignCount());
            welfareBeen.setTitle(welfareBean.getTitle());
            welfareBeen.setServiceCat_text(welfareBean.getServiceCat_text());
            welfareBeen.setMarketPrice(welfareBean.getMarketPrice());
            welfareBeen.setGbuyPrice(welfareBean.getGbuyPrice());

            welfareBeen.setActivityType(welfareBean.getActivityType());
            welfareBeen.setActivityType_text(welfareBean.getActivityType_text());
            welfareBeen.setCommentsCount(welfareBean.getCommentsCount());
            welfareBeen.setIsBanner(welfareBean.getIsBanner());
            welfareBeen.setViews(welfareBean.getViews());
            mData.add(welfareBeen);
        }
        // Passes welfarePage as it stands; after refresh that is 1.
        view.setWelfareData(mData,welfarePage);
    }

    /**
     * Like the welfare copy, but it also carries leftTime and omits the views count. It reports
     * servicePage.
     */
    void bindServiceData(IndexHome indexHome) {
        List<ServiceBeen> mData = new ArrayList<>();
        for (IndexHome.FuwuListBean serviceBean : indexHome.getFuwuList()) {
            ServiceBeen serviceBeen = new ServiceBeen();
            serviceBeen.setCommunityId(serviceBean.getCommunityId());
            serviceBeen.setCommunityName(serviceBean.getCommunityName());
            serviceBeen.setCreateTime(serviceBean.getCreateTime());
            serviceBeen.setId(serviceBean.getId());
            serviceBeen.setServiceCat(serviceBean.getServiceCat());
            serviceBeen.setPic(serviceBean.getPic());
            serviceBeen.setPrice(serviceBean.getPrice());
            serviceBeen.setSignCount(serviceBean.getSignCount());
            serviceBeen.setTitle(serviceBean.getTitle());

            serviceBeen.setMarketPrice(serviceBean.getMarketPrice());
            serviceBeen.setServiceCat_text(serviceBean.getServiceCat_text());
            serviceBeen.setActivityType(serviceBean.getActivityType());
            serviceBeen.setActivityType_text(serviceBean.getActivityType_text());
            serviceBeen.setCommentsCount(serviceBean.getCommentsCount());
            serviceBeen.setGbuyPrice(serviceBean.getGbuyPrice());
            serviceBeen.setLeftTime(serviceBean.getLeftTime());
            serviceBeen.setIsBanner(serviceBean.getIsBanner());

            mData.add(serviceBeen);
        }
        view.setServiceData(mData,servicePage);
    }

    /**
     * Builds second-hand models from the index list and reports secondHandPage. The null and empty
     * behaviour is the same as in the other bind methods.
     */
    void bindSecondHandData(IndexHome indexHome) {
        List<SecondHandBeen> mData = new ArrayList<>();
        for (IndexHome.XzListBean secondHandBean : indexHome.getXzList()) {
            SecondHandBeen secondHandBeen = new SecondHandBeen();
            secondHandBeen.setComment(secondHandBean.getComment());
            secondHandBeen.setCommunityId(secondHandBean.getCommunityId());
            secondHandBeen.setCommunityName(secondHandBean.getCommunityName());
            secondHandBeen.setCreateTime(secondHandBean.getCreateTime());
            secondHandBeen.setId(secondHandBean.getId());
            secondHandBeen.setMarketPrice(secondHandBean.getMarketPrice());
            secondHandBeen.setPic(secondHandBean.getPic());
            secondHandBeen.setPrice(secondHandBean.getPrice());
            secondHandBeen.setSalesCount(secondHandBean.getSalesCount());
            secondHandBeen.setTime_text(secondHandBean.getTime_text());
            secondHandBeen.setTitle(secondHandBean.getTitle());
            secondHandBeen.setView(secondHandBean.getView());
            mData.add(secondHandBeen);
        }
        view.setSecondHandData(mData, secondHandPage);
    }

    /**
     * Copies only the fields that news items carry and reports newsPage.
     */
    void bindNewsData(IndexHome indexHome) {
        List<NewsData> mData = new ArrayList<>();
        for (IndexHome.InfoListBean infoBean : indexHome.getInfoList()) {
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
            mData.add(newsData);
        }
        view.setNewsData(mData, newsPage);
    }

    /**
     * Event models take prices and sign counts but no activity type, and report eventPage.
     */
    void bindEventData(IndexHome indexHome) {
        List<EventData> mData = new ArrayList<>();
        for (IndexHome.ActivityListBean infoBean : indexHome.getActivityList()) {
            EventData eventData = new EventData();
            eventData.setCommunityId(infoBean.getCommunityId());
            eventData.setCommunityName(infoBean.getCommunityName());
            eventData.setCreateTime(infoBean.getCreateTime());
            eventData.setId(infoBean.getId());
            eventData.setServiceCat(infoBean.getServiceCat());
            eventData.setPic(infoBean.getPic());
            eventData.setMarketPrice(infoBean.getMarketPrice());
            eventData.setPrice(infoBean.getPrice());
            eventData.setSignCount(infoBean.getSignCount());
            eventData.setTitle(infoBean.getTitle());
            eventData.setServiceCat_text(infoBean.getServiceCat_text());
            eventData.setGbuyPrice(infoBean.getGbuyPrice());
            mData.add(eventData);
        }
        view.setEventData(mData, eventPage);
    }

    /**
     * Unlike bindGoodsData, this copy also carries the activity type and its text. Both produce
     * GoodsData but go to different view setters.
     */
    void bindNewUserData(IndexHome indexHome) {
        List<GoodsData> mData = new ArrayList<>();
        for (IndexHome.NewList infoBean : indexHome.getNewUserList()) {
            GoodsData goodsData = new GoodsData();
            goodsData.setCommunityId(infoBean.getCommunityId());
            goodsData.setCommunityName(infoBean.getCommunityName());
            goodsData.setCreateTime(infoBean.getCreateTime());
            goodsData.setId(infoBean.getId());
            goodsData.setActivityType(infoBean.getActivityType());
            goodsData.setActivityType_text(infoBean.getActivityType_text());
            goodsData.setMarketPrice(infoBean.getMarketPrice());
            goodsData.setServiceCat(infoBean.getServiceCat());
            goodsData.setPic(infoBean.getPic());
            goodsData.setPrice(infoBean.getPrice());
            goodsData.setSignCount(infoBean.getSignCount());
            goodsData.setGbuyPrice(infoBean.getGbuyPrice());
            goodsData.setTitle(infoBean.getTitle());
            goodsData.setServiceCat_text(infoBean.getServiceCat_text());
            mData.add(goodsData);
        }
        view.setNewUserData(mData, newUserPage);
    }

    /**
     * Shopping entries become GoodsData without activity-type fields and are reported with
     * goodsPage.
     */
    void bindGoodsData(IndexHome indexHome) {
        List<GoodsData> mData = new ArrayList<>();
        for (IndexHome.ShopingList infoBean : indexHome.getShopingList()) {
            GoodsData goodsData = new GoodsData();
            goodsData.setCommunityId(infoBean.getCommunityId());
            goodsData.setCommunityName(infoBean.getCommunityName());
            goodsData.setCreateTime(infoBean.getCreateTime());
            goodsData.setId(infoBean.getId());
            goodsData.setMarketPrice(infoBean.getMarketPrice());
            goodsData.setServiceCat(infoBean.getServiceCat());
            goodsData.setPic(infoBean.getPic());
            goodsData.setPrice(infoBean.getPrice());
            goodsData.setSignCount(infoBean.getSignCount());
            goodsData.setGbuyPrice(infoBean.getGbuyPrice());
            goodsData.setTitle(infoBean.getTitle());
            goodsData.setServiceCat_text(infoBean.getServiceCat_text());
            mData.add(goodsData);
        }
        view.setGoodsData(mData, goodsPage);
    }

    /**
     * Vote items take only basic, price and sign-count fields, and are reported with votePage.
     */
    void bindVoteData(IndexHome indexHome) {
        List<VoteItem> mData = new ArrayList<>();
        for (IndexHome.VoteListBean infoBean : indexHome.getVoteList()) {
            VoteItem eventData = new VoteItem();
            eventData.setCommunityId(infoBean.getCommunityId());
            eventData.setCommunityName(infoBean.getCommunityName());
            eventData.setCreateTime(infoBean.getCreateTime());
            eventData.setId(infoBean.getId());
            eventData.setPic(infoBean.getPic());
            eventData.setPrice(infoBean.getPrice());
            eventData.setSignCount(infoBean.getSignCount());
            eventData.setTitle(infoBean.getTitle());
            mData.add(eventData);
        }
        view.setVoteData(mData, votePage);
    }





    void bindRecommendData(IndexHome indexHome) {
        List<RecommendBeen> mData = new ArrayList<>();
        for (IndexHome.TjListBean infoBean : indexHome.getTjList()) {
            RecommendBeen recommendBeen = new RecommendBeen();
            recommendBeen.setCommunityId(infoBean.getCommunityId());
            recommendBeen.setCommunityName(infoBean.getCommunityName());
            recommendBeen.setCreateTime(infoBean.getCreateTime());
            recommendBeen.setId(infoBean.getId());
            recommendBeen.setIsBanner(infoBean.getIsBanner());
            recommendBeen.setPic(infoBean.getPic());
            recommendBeen.setPrice(infoBean.getPrice());
            recommendBeen.setSignCount(infoBean.getSignCount());
            recommendBeen.setTitle(infoBean.getTitle());
            recommendBeen.setActivityType(infoBean.getActivityType());
            // The list holds a reference to the object, so the two price setters after the add
            // still show up in the item the list contains.
            mData.add(recommendBeen);
            recommendBeen.setGbuyPrice(infoBean.getGbuyPrice());
            recommendBeen.setMarketPrice(infoBean.getMarketPrice());
        }
        view.setRecomendList(mData, recommendPage);
    }

    /**
     * Banners carry no page number; the view receives the whole advert list each time.
     */
    void bindBannerData(IndexHome indexHome) {
        List<BannerData> mData = new ArrayList<>();
        for (IndexHome.AdvListBean infoBean : indexHome.getAdvList()) {
            BannerData bannerData = new BannerData();
            bannerData.setId(infoBean.getId());
            bannerData.setJump(infoBean.getJump());
            bannerData.setPic(infoBean.getPic());
            bannerData.setUrl(infoBean.getUrl());
            mData.add(bannerData);
        }
        view.setBannerData(mData);
    }

    /**
     * Notices likewise carry no page number.
     */
    void bindNoticeData(IndexHome indexHome) {
        List<NoticeData> mData = new ArrayList<>();
        for (IndexHome.NoticeListBean infoBean : indexHome.getNoticeList()) {
            NoticeData noticeData = new NoticeData();
            noticeData.setCreateTime(infoBean.getCreateTime());
            noticeData.setId(infoBean.getId());
            noticeData.setPicUrl(infoBean.getPicUrl());
            noticeData.setTitle(infoBean.getTitle());
            mData.add(noticeData);
        }
        view.setNoticeData(mData);
    }

    void bindMenuData(IndexHome indexHome){
        List<MenuData> mData = new ArrayList<>();
        for (IndexHome.ColumnListBean infoBean : indexHome.getColumnListBean()) {
            MenuData menuData = new MenuData();
            menuData.setId(infoBean.getId());
            menuData.setCateName(infoBean.getColumnName());
            menuData.setDefaultIndex(infoBean.getDefaultX());
            menuData.setPicUrl(infoBean.getPicUrl());
            menuData.setPicUrlThumb(infoBean.getPicUrlThumb());
            menuData.setPId(infoBean.getPId());
            // Both pId setters receive the same value from getPId.
            menuData.setpId(infoBean.getPId());
            menuData.setSort(infoBean.getSort());
            menuData.setStatus(infoBean.getStatus());
            mData.add(menuData);
        }
        // Appends the same trailing entry as loadMenuData, so the menu ends with it whichever path
        // fills it.
        MenuData menuData = new MenuData();
        menuData.setCateName("更多");
        menuData.setPicUrl("");
        mData.add(menuData);
        view.setMenuData(mData);
    }

    // Accessors for the observers and adapters of this package.
    public static Context getContext(HomePresenter presenter) { return presenter.context; }

    /**
     * Returns the attached view, the same field every view getter below returns.
     */
    public HomePageView getView() { return view; }

    /**
     * The separate event, goods, recommend, service, welfare and second-hand view getters, error
     * variants included, all return this same view field.
     */
    public static HomePageView getEventView(HomePresenter presenter) { return presenter.view; }

    public static HomePageView getEventErrorView(HomePresenter presenter) { return presenter.view; }

    /**
     * Page getters read the live counter at call time. For example, after refresh and two exchange
     * clicks on events, this returns 3.
     */
    public static int getEventPage(HomePresenter presenter) { return presenter.eventPage; }

    public static HomePageView getGoodsView(HomePresenter presenter) { return presenter.view; }

    public static HomePageView getGoodsErrorView(HomePresenter presenter) { return presenter.view; }

    public static int getGoodsPage(HomePresenter presenter) { return presenter.goodsPage; }

    public static HomePageView getRecommendView(HomePresenter presenter) { return presenter.view; }

    public static HomePageView getRecommendErrorView(HomePresenter presenter) { return presenter.view; }

    public static int getRecommendPage(HomePresenter presenter) { return presenter.recommendPage; }

    public static HomePageView getServiceView(HomePresenter presenter) { return presenter.view; }

    public static HomePageView getServiceErrorView(HomePresenter presenter) { return presenter.view; }

    public static int getServicePage(HomePresenter presenter) { return presenter.servicePage; }

    public static HomePageView getWelfareView(HomePresenter presenter) { return presenter.view; }

    public static int getWelfarePage(HomePresenter presenter) { return presenter.welfarePage; }

    public static HomePageView getSecondHandView(HomePresenter presenter) { return presenter.view; }

    public static int getSecondHandPage(HomePresenter presenter) { return presenter.secondHandPage; }

    /**
     * The new-user and vote accessors are instance methods but return the same view and live
     * counters as the static ones.
     */
    public HomePageView getNewUserView() { return view; }

    public HomePageView getNewUserErrorView() { return view; }

    public int getNewUserPage() { return newUserPage; }

    public HomePageView getVoteView() { return view; }

    public HomePageView getVoteErrorView() { return view; }

    public int getVotePage() { return votePage; }

    // The welfare section's load listener (HomeRefreshListener) pages through the welfare list.
    public static void setCommonPage(HomePresenter presenter, int page) { presenter.welfarePage = page; }

    /**
     * Advances welfarePage only. Call it before loadCommonData so that the next request asks for
     * the following page.
     */
    public static void increaseCommonPage(HomePresenter presenter) { presenter.welfarePage++; }

    /**
     * loadWelfare reads welfarePage when it is called, so any setCommonPage or increaseCommonPage
     * must come first.
     */
    public static void loadCommonData(HomePresenter presenter) { presenter.loadWelfare(); }

}
