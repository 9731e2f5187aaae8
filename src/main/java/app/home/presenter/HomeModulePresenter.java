/*
 * Drives a multi-section home list. It builds a DelegateAdapter on a VirtualLayoutManager, creates
 * one sub-adapter per section, and loads each section from ApiClient with its own page counter.
 * Each load method sends communityId and that section's page through the scheduler and response
 * transformers, hands the stream to a matching subscriber, and registers that subscriber with
 * addDisposable. loadCommunity fires all six loads with the current pages, while reloadCommunity
 * first resets every page to 1. Title and exchange adapters call refreshByType, which restarts or
 * advances one page and reloads only that section. attachView must run before initLayout or any
 * adapter factory, since they use the context it stores.
 */
package app.home.presenter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.adapter.BaseDelegateAdapter;
import com.sk.pritavex.module.home.adapter.ExchangeAdapter;
import com.sk.pritavex.module.home.adapter.SecondHandAdapter;
import com.sk.pritavex.module.home.adapter.ServiceListAdapter;
import com.sk.pritavex.module.home.adapter.TitleAdapter;
import com.sk.pritavex.module.home.adapter.WelfareAdapter;
import com.sk.pritavex.module.home.adapter.ZLHZAdapter;
import com.sk.pritavex.module.home.model.WelfareBeen;
import com.sk.pritavex.module.home.view.EventDetailActivity;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.network.api.ApiClient;
import app.city.CityStore;
import app.home.contract.HomeModuleBinder;
import app.home.contract.HomeModuleView;

import io.reactivex.Flowable;


public class HomeModulePresenter extends BaseStatePresenter<HomeModuleView> implements HomeModuleBinder {

    /**
     * Created by initLayout and shared with the RecyclerView. createWelfareAdapter passes this
     * field on, so before initLayout it passes null.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Taken from the view in attachView, then used by initLayout and every adapter factory.
     */
    public Context context;
    /**
     * Sent as the community argument of every list request built by the six load methods.
     */
    public int communityId;
    /**
     * Each section has its own counter starting at 1. refreshByType resets one of them to 1 or
     * increments it, and reloadCommunity resets all of them.
     */
    public int votePage = 1;
    public int eventPage = 1;
    public int goodsPage = 1;
    public int secondHandPage = 1;
    public int servicePage = 1;
    /**
     * Moves only through setWelfarePage, incrementWelfarePage and reloadCommunity's reset.
     */
    public int welfarePage = 1;

    /**
     * These accessors exist for the subscriber classes.
     */
    public static int getSecondHandPage(HomeModulePresenter presenter) {
        return presenter.secondHandPage;
    }

    /**
     * Stores page and returns the same value, so a caller can assign and use it in one expression.
     */
    public static int setWelfarePage(HomeModulePresenter presenter, int page) {
        presenter.welfarePage = page;
        return page;
    }

    public static int getGoodsPage(HomeModulePresenter presenter) {
        return presenter.goodsPage;
    }

    public static int getVotePage(HomeModulePresenter presenter) {
        return presenter.votePage;
    }

    public static Context getContext(HomeModulePresenter presenter) {
        return presenter.context;
    }

    /**
     * Goes through loadWelfare, so the request uses welfarePage as it is at the moment of
     * the call.
     */
    public static void triggerWelfareLoad(HomeModulePresenter presenter) {
        presenter.loadWelfare();
    }

    public static int getServicePage(HomeModulePresenter presenter) {
        return presenter.servicePage;
    }

    public static int getWelfarePage(HomeModulePresenter presenter) {
        return presenter.welfarePage;
    }

    // Returns the page before incrementing it
    public static int incrementWelfarePage(HomeModulePresenter presenter) {
        // For example, with welfarePage at 2 this returns 2 and leaves 3, so a following
        // loadWelfare asks for page 3.
        return presenter.welfarePage++;
    }

    public static int getEventPage(HomeModulePresenter presenter) {
        return presenter.eventPage;
    }

    /**
     * Returns the inherited view field, so a subscriber can reach the view through the presenter.
     */
    public static HomeModuleView getView(HomeModulePresenter presenter) {
        return presenter.view;
    }

    @Override
    public void attachView(HomeModuleView view) {
        // The base attachView runs before the context is read from the same view.
        super.attachView(view);
        context = view.getContext();
        initDefaults();
    }

    public final void initDefaults() {
    }

    /**
     * The ApiClient goes to the base class, and every load method reaches it as retrofitHelper.
     */
    public HomeModulePresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    /**
     * Requests listGoods with secondHandPage and hands the result to SecondHandDataSubscriber.
     * communityId is 0 until loadCommunity or reloadCommunity sets it.
     */
    public void loadSecondHand() {
        // The city is read from CityStore at each call, so a city change applies from the next
        // load on. The other five loads send an empty string in its place.
        String cityName = CityStore.getCity();

        // secondHandPage is copied into the request when it is built, so changing the field later
        // does not alter this request.
        Flowable observable = retrofitHelper
                .listGoods(0, communityId, cityName, secondHandPage, "index")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        SecondHandDataSubscriber subscriber = new SecondHandDataSubscriber(this, view);
        observable.subscribeWith(subscriber);
        // The subscriber is registered through the base presenter's addDisposable right after
        // subscribing, the same order every load method follows.
        addDisposable(subscriber);
    }

    /**
     * Requests listServices with servicePage and hands the result to ServiceDataSubscriber.
     */
    public final void loadServices() {
        // Unlike loadSecondHand, the city argument here is an empty string and an extra 3 follows
        // the page number.
        Flowable observable = retrofitHelper
                .listServices(0, communityId, "", servicePage, 3, "index")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        ServiceDataSubscriber subscriber = new ServiceDataSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Requests listWelfares with welfarePage and hands the result to WelfareDataSubscriber.
     * triggerWelfareLoad also calls this.
     */
    public final void loadWelfare() {
        // Passes 2 after welfarePage, where loadServices passes 3 and loadEvents passes 1.
        Flowable observable = retrofitHelper
                .listWelfares(0, communityId, "", welfarePage, 2, "index")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        WelfareDataSubscriber subscriber = new WelfareDataSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Requests listEvents with eventPage and hands the result to EventDataSubscriber. The value 1
     * follows the page.
     */
    public final void loadEvents() {
        Flowable observable = retrofitHelper
                .listEvents(0, communityId, "", eventPage, 1, "index")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        EventDataSubscriber subscriber = new EventDataSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Requests listShopItems with goodsPage for GoodsListSubscriber. Unlike the three loads above,
     * it sends no number after the page.
     */
    public final void loadGoods() {
        Flowable observable = retrofitHelper
                .listShopItems(0, communityId, "", goodsPage, "index")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        GoodsListSubscriber subscriber = new GoodsListSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Requests listVoteItems with votePage and passes the result to VoteDataSubscriber, built the
     * same way as loadGoods.
     */
    public final void loadVotes() {
        Flowable observable = retrofitHelper
                .listVoteItems(0, communityId, "", votePage, "index")
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        VoteDataSubscriber subscriber = new VoteDataSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Sets the community and starts all six requests with the page counters as they stand, so
     * pages advanced earlier are kept. reloadCommunity is the way to start every section at page
     * 1.
     */
    public void loadCommunity(int communityId) {
        this.communityId = communityId;
        loadGoods();
        loadVotes();
        loadEvents();
        loadSecondHand();
        loadServices();
        loadWelfare();
    }

    /**
     * For example, after three exchanges on events, eventPage is 4. This call sets it and the
     * other five counters back to 1 before loading.
     */
    public void reloadCommunity(int communityId) {
        servicePage = 1;
        secondHandPage = 1;
        eventPage = 1;
        welfarePage = 1;
        votePage = 1;
        goodsPage = 1;
        // The pages and communityId are all set before any load starts, because each load reads
        // them when it builds its request.
        this.communityId = communityId;
        loadGoods();
        loadVotes();
        loadEvents();
        loadSecondHand();
        loadServices();
        loadWelfare();
    }

    /**
     * The returned DelegateAdapter is built on the same layout manager that was set on
     * recyclerView, so sub-adapters added to it are laid out there.
     */
    public DelegateAdapter initLayout(RecyclerView recyclerView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // Each call makes a fresh pool and stores it in the field, replacing any earlier one that
        // createWelfareAdapter would otherwise pass on.
        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        // View types 13, 5, 9, 10 and 11 may each keep up to 40 recycled holders, and types 4 and
        // 7 up to 10. Any other type keeps the pool's default limit.
        recycledViewPool.setMaxRecycledViews(13, 40);
        recycledViewPool.setMaxRecycledViews(5, 40);
        recycledViewPool.setMaxRecycledViews(9, 40);
        recycledViewPool.setMaxRecycledViews(10, 40);
        recycledViewPool.setMaxRecycledViews(11, 40);
        recycledViewPool.setMaxRecycledViews(4, 10);
        recycledViewPool.setMaxRecycledViews(7, 10);

        return new DelegateAdapter(layoutManager, false);
    }

    /**
     * Tapping refresh calls refreshByType with the type the adapter reports and isRefresh true, so
     * that section goes back to page 1 and reloads.
     */
    public BaseDelegateAdapter createTitleAdapter(int type, String title, boolean showMore) {
        TitleAdapter adapter =
                new TitleAdapter(context, 4, type, title, showMore);
        adapter.setOnRefreshClickListener((view, viewType) -> {
            refreshByType(viewType, true);
        });
        return adapter;
    }

    /**
     * Exchange clicks call refreshByType with isRefresh false, which advances the reported section
     * by one page. For type 9, secondHandPage 1 becomes 2 and loadSecondHand runs.
     */
    public BaseDelegateAdapter createExchangeAdapter(int type) {
        ExchangeAdapter adapter =
                new ExchangeAdapter(context, type);
        adapter.setOnExChangeListener((view, viewType) -> {
            refreshByType(viewType, false);
        });
        return adapter;
    }

    /**
     * Restarts or advances one section, then reloads it. For example, eventPage 3 becomes 4 on
     * exchange and 1 on refresh. Types other than 5, 9, 10, 13 and 14 fall through and do nothing,
     * so welfarePage is never changed here.
     */
    public final void refreshByType(int type, boolean isRefresh) {
        // Every case has the same shape: reset or increment its counter, then call that section's
        // load, which reads the new value.
        switch (type) {
            case 5:
                if (isRefresh) {
                    eventPage = 1;
                } else {
                    eventPage++;
                }
                loadEvents();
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
            // createGoodsAdapter builds its adapter with this same 14, just as createVoteAdapter
            // and createEventAdapter use 13 and 5.
            case 14:
                if (isRefresh) {
                    goodsPage = 1;
                } else {
                    goodsPage++;
                }
                loadGoods();
                break;

        }
    }

    /**
     * VoteAdapter gets this presenter, a LinearLayoutHelper, the vote item layout, 1, and type 13,
     * which is the type refreshByType maps to loadVotes.
     */
    public BaseDelegateAdapter createVoteAdapter() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        VoteAdapter adapter = new VoteAdapter(this,
                context, helper, R.layout.item_community_vote, 1, 13);
        adapter.setOnItemClickListener((viewHolder, itemData) -> {
            // The id goes to startVoteDetailFragment without Integer.parseInt, unlike the event,
            // goods and service adapters.
            view.startVoteDetailFragment(itemData.getId());
        });
        return adapter;
    }

    public BaseDelegateAdapter createEventAdapter() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        EventAdapter adapter = new EventAdapter(this,
                context, helper, R.layout.item_community_activity, 1, 5);
        adapter.setOnItemClickListener((viewHolder, itemData) -> {
            // getId gives a string here, and parseInt throws NumberFormatException if it is not a
            // decimal integer, for example "12a".
            view.startEventDetailFragment(Integer.parseInt(itemData.getId()));
        });
        return adapter;
    }

    public BaseDelegateAdapter createGoodsAdapter() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // Goods reuse the event item layout and get type 14, which refreshByType maps to
        // loadGoods.
        GoodsAdapter adapter = new GoodsAdapter(this,
                context, helper, R.layout.item_community_activity, 1, 14);
        adapter.setOnItemClickListener((viewHolder, itemData) -> {
            view.startGoodsDetailFragment(Integer.parseInt(itemData.getId()));
        });
        return adapter;
    }

    public BaseDelegateAdapter createServiceAdapter() {
        // ServiceListAdapter takes only the context; no layout helper or type is passed to it.
        ServiceListAdapter adapter = new ServiceListAdapter(context);
        adapter.setOnItemClickListener((viewHolder, itemData) -> {
            view.startServiceDetailFragment(Integer.parseInt(itemData.getId()));
        });
        return adapter;
    }

    /**
     * Returned as SecondHandAdapter rather than BaseDelegateAdapter, so callers get the concrete
     * type.
     */
    public SecondHandAdapter createSecondHandAdapter() {
        // Two columns on an opaque white background, with auto-expand turned off.
        GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setBgColor(Color.WHITE);
        helper.setAutoExpand(false);
        return new SecondHandAdapter(context, helper);
    }

    /**
     * Same setup as the second-hand grid, but with four columns.
     */
    public ZLHZAdapter createZLHZAdapter() {
        GridLayoutHelper helper = new GridLayoutHelper(4);
        helper.setBgColor(Color.WHITE);
        helper.setAutoExpand(false);
        return new ZLHZAdapter(context, helper);
    }

    public WelfareAdapter createWelfareAdapter() {
        // The inner WelfareListAdapter gets this presenter and the welfare item layout, while the
        // outer adapter shares the pool created by initLayout.
        WelfareAdapter welfareAdapter = new WelfareAdapter(context,
                new WelfareListAdapter(this, R.layout.item_vlayout_welfare), recycledViewPool);
        // Button clicks go to WelfareRefreshListener, which holds this presenter, instead of going
        // through refreshByType.
        welfareAdapter.setOnBtnClickListener(new WelfareRefreshListener(this));
        welfareAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // The item is cast to WelfareBeen and its string id is parsed. The 2 passed to
            // EventDetailActivity.start is the same for every welfare item.
            WelfareBeen welfareData = (WelfareBeen) adapter.getItem(position);
            EventDetailActivity.start(context, Integer.parseInt(welfareData.getId()), 2);
        });
        return welfareAdapter;
    }
}
