/*
 * Builds the home screen as one RecyclerView whose DelegateAdapter stacks a banner, a menu, a
 * notice and a series of sections, each made of a title, a content and an exchange adapter that
 * the presenter creates. onViewCreated checks the logged-in user's community ids, builds the
 * adapter stack, listens on the "SECONDHAND" TagBus channel and asks the presenter to load the
 * index data. The presenter answers through the HomePageView setters, which fill, extend or remove
 * a section depending on the page number they receive. The presenter's click callbacks open detail
 * screens, and the banner's auto-scroll starts and pauses with the fragment's resume and pause.
 */
package com.sk.pritavex.module.home.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.browser.BaseWebActivity;
import com.sk.pritavex.module.home.adapter.BannerAdapter;
import com.sk.pritavex.module.home.adapter.BaseDelegateAdapter;
import com.sk.pritavex.module.home.adapter.ExchangeAdapter;
import com.sk.pritavex.module.home.adapter.HomeCommonAdapter;
import com.sk.pritavex.module.home.adapter.RecommendAdapter;
import com.sk.pritavex.module.home.adapter.SecondHandAdapter;
import com.sk.pritavex.module.home.adapter.TitleAdapter;
import com.sk.pritavex.module.home.adapter.WelfareAdapter;
import com.sk.pritavex.module.home.model.BannerData;
import com.sk.pritavex.module.home.model.EventData;
import com.sk.pritavex.module.home.model.GoodsData;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.home.model.NewsData;
import com.sk.pritavex.module.home.model.NoticeData;
import com.sk.pritavex.module.home.model.RecommendBeen;
import com.sk.pritavex.module.home.model.SecondHandBeen;
import com.sk.pritavex.module.home.model.ServiceBeen;
import com.sk.pritavex.module.home.model.VoteItem;
import com.sk.pritavex.module.home.model.WelfareBeen;
import com.sk.pritavex.module.login.view.ChooseInterestActivity;
import com.sk.pritavex.module.login.view.LocationActivity;
import com.sk.pritavex.module.login.view.LoginActivity;
import com.sk.pritavex.module.mine.view.MyZhiHuanActivity;

import app.common.cache.TagBus;
import app.home.contract.HomePageView;
import app.home.presenter.HomePresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * Serves as the view for HomePresenter and as the refresh listener that TitleAdapter calls.
 */
public class HomeAllFragment extends BaseMvpFragment<HomePresenter> implements HomePageView, TitleAdapter.OnRefreshListener {
    @BindView(R.id.tvSetCommunity)
    public TextView tvSetCommunity;
    @BindView(R.id.flSetCommunity)
    public FrameLayout flSetCommunity;
    @BindView(R.id.recycleview)
    public RecyclerView mRecyclerView;

    /**
     * Set by the first onViewCreated so that later calls skip setup, keeping one adapter stack and
     * one TagBus subscription per instance.
     */
    public boolean isInitEventAndData = false;
    /**
     * Root adapter for mRecyclerView; all section adapters below are its children, and a section
     * is removed from it when its first page is empty.
     */
    public DelegateAdapter delegateAdapter;
    /**
     * Typed as BaseDelegateAdapter but cast to BannerAdapter wherever banner methods are needed,
     * so it must hold the adapter returned by createBannerAdapter.
     */
    public BaseDelegateAdapter bannerAdapter;
    public BaseDelegateAdapter menuAdapter;
    /**
     * Each content section keeps its title, content and exchange adapters in separate fields so
     * that setAdapterData can fill or remove the three together.
     */
    public BaseDelegateAdapter eventTitleAdapter;
    public BaseDelegateAdapter newUserTitleAdapter;
    public BaseDelegateAdapter goodsTitleAdapter;
    public BaseDelegateAdapter eventAdapter;
    public BaseDelegateAdapter newUserAdapter;
    public BaseDelegateAdapter goodsAdapter;
    public BaseDelegateAdapter noticeAdapter;
    public BaseDelegateAdapter newsTitleAdapter;
    public BaseDelegateAdapter newsAdapter;
    public BaseDelegateAdapter eventExchangeAdapter;
    public BaseDelegateAdapter goodsExchangeAdapter;
    public BaseDelegateAdapter newUserExchangeAdapter;
    public BaseDelegateAdapter newsExchangeAdapter;
    public RecommendAdapter recommendAdapter;
    public BaseDelegateAdapter recommendExchangeAdapter;
    public BaseDelegateAdapter recommendTitleAdapter;
    public SecondHandAdapter secondAdapter;
    public BaseDelegateAdapter secondExchangeAdapter;
    public BaseDelegateAdapter secondTitleAdapter;
    public BaseDelegateAdapter serviceAdapter;
    public BaseDelegateAdapter serviceExchangeAdapter;
    public BaseDelegateAdapter serviceTitleAdapter;
    public BaseDelegateAdapter voteAdapter;
    public BaseDelegateAdapter voteExchangeAdapter;
    public BaseDelegateAdapter voteTitleAdapter;
    public WelfareAdapter welfareAdapter;

    /**
     * Attaches an empty arguments bundle, and nothing in this class reads from it.
     */
    public static HomeAllFragment newInstance() {
        Bundle args = new Bundle();
        HomeAllFragment fragment = new HomeAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Left empty; setup runs in onViewCreated instead, guarded by isInitEventAndData.
     */
    @Override
    public void initEventAndData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns early on any later call so that the adapters and the bus subscription are not
        // created twice.
        if (isInitEventAndData)
            return;
        isInitEventAndData = true;
        // Registers this fragment in the App cache; onDestroy removes it again by class simple
        // name.
        App.getInstance().cacheFragment(this);
        // With no login info, the prompt's visibility stays as the layout sets it.
        if (App.getInstance().getLoginInfo() != null){
            int sh = App.getInstance().getLoginInfo().getShCommunity();
            int xq = App.getInstance().getLoginInfo().getXqCommunity();
            // The prompt is hidden only when both community ids are nonzero; a zero in either one
            // shows it.
            if (sh != 0 && xq != 0){
                flSetCommunity.setVisibility(View.GONE);
            } else {
                flSetCommunity.setVisibility(View.VISIBLE);
                // The click goes to whichever setting is missing: sh 0 opens LocationActivity,
                // otherwise (for example sh 3 and xq 0) ChooseInterestActivity opens; the prompt
                // is hidden in both cases.
                tvSetCommunity.setOnClickListener(v -> {
                    if (sh == 0){
                        LocationActivity.start(getActivity(), false);
                    } else {
                        ChooseInterestActivity.start(getActivity(), false);
                    }
                    flSetCommunity.setVisibility(View.GONE);
                });
            }
        }
        initRecycleView();
         // Kept in a field so that onDestroy can unregister this same observable under the same
         // key.
         observable = TagBus.getInstance().observe("SECONDHAND");
        observable.subscribe(integer -> {
            // The value 99 triggers a full presenter refresh; any other value only reloads the
            // banners.
            if (integer==99){
                mPresenter.refresh();
            }else {
                mPresenter.loadBanners();
            }
        });
        // Runs after initRecycleView, so the setters it leads to find their adapters already
        // created.
        mPresenter.loadIndexData();
    }

    @Override
    public void onDestroy() {
        App.getInstance().removeFragment(getClass().getSimpleName());
        TagBus.getInstance().unregister("SECONDHAND",observable);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the banner while initRecycleView has not yet set bannerAdapter.
        if (bannerAdapter != null){
            ((BannerAdapter)bannerAdapter).startBanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerAdapter != null){
            ((BannerAdapter)bannerAdapter).pauseBanner();
        }
    }

    @Override
    public void onRefresh(View view, int type) {
        // Shows the section type from the title adapter's refresh callback as text.
        ToastUtils.showShort(String.valueOf(type));
    }

    private void initRecycleView(){
        // The presenter builds the DelegateAdapter bound to this RecyclerView, and each section
        // adapter below is added to it.
        delegateAdapter = mPresenter.createDelegateAdapter(mRecyclerView);
        bannerAdapter = mPresenter.createBannerAdapter();
        ((BannerAdapter)bannerAdapter).setOnBannerItemClickListener((BannerData model) -> {
            // The catch around the whole handler logs any parse or start failure instead of
            // letting it escape the click.
            try {
                // The jump code picks the target: 1, 2 and 5 read url as a numeric id (jump "2"
                // with url "42" opens news detail 42), 6 ignores url, 99 passes url as a web
                // address, and any other code does nothing.
                if ("1".equals(model.getJump())){
                    if (TextUtils.isEmpty(model.getUrl())) return;
                    int id = Integer.parseInt(model.getUrl());
                    EventDetailActivity.start(mContext, id);
                }else if ("2".equals(model.getJump())){
                    if (TextUtils.isEmpty(model.getUrl())) return;
                    int id = Integer.parseInt(model.getUrl());
                    NewsDetailActivity.start(mContext, id);
                }else if ("5".equals(model.getJump())){
                    if (TextUtils.isEmpty(model.getUrl())) return;
                    int id = Integer.parseInt(model.getUrl());
                    VoteActivity.start(mContext, id);
                }else if ("6".equals(model.getJump())){
                    ActivityUtils.startActivity(MyZhiHuanActivity.class);
                }else if ("7".equals(model.getJump())){
                    // Unlike codes 1, 2 and 5, there is no empty check here; an empty or null url
                    // makes parseInt throw NumberFormatException, which the catch logs.
                    int id = Integer.parseInt(model.getUrl());
                    GoodsDetailActivity.start(mContext, id);
                }else if ("99".equals(model.getJump())){
                    //其他网页
                    BaseWebActivity.start(mContext, model.getUrl());
                }
            } catch (Exception e){
                e.printStackTrace();
            }

        });
        // Banner, menu and notice take explicit positions 0 to 2; later sections are appended, so
        // the order on screen follows the order of these calls.
        delegateAdapter.addAdapter(0, bannerAdapter);

        menuAdapter = mPresenter.createMenuAdapter();
        delegateAdapter.addAdapter(1, menuAdapter);

        noticeAdapter = mPresenter.createNoticeAdapter();
        delegateAdapter.addAdapter(2, noticeAdapter);

        // A section passes the same number to its title adapter and to its exchange adapter.
        newUserTitleAdapter = mPresenter.createTitleAdapter(15, "新人专享", true);
        delegateAdapter.addAdapter(newUserTitleAdapter);

        newUserAdapter = mPresenter.createActivityAdapter();
        delegateAdapter.addAdapter(newUserAdapter);

        newUserExchangeAdapter = mPresenter.createExchangeAdapter(15);
        delegateAdapter.addAdapter(newUserExchangeAdapter);

        recommendTitleAdapter = mPresenter.createTitleAdapter(8, "本周推荐", true);
        delegateAdapter.addAdapter(recommendTitleAdapter);

        recommendAdapter = mPresenter.createRecommendAdapter();
        delegateAdapter.addAdapter(recommendAdapter);

        recommendExchangeAdapter = mPresenter.createExchangeAdapter(8);
        delegateAdapter.addAdapter(recommendExchangeAdapter);

        goodsTitleAdapter = mPresenter.createTitleAdapter(14, "社群拼团", true);
        delegateAdapter.addAdapter(goodsTitleAdapter);

        goodsAdapter = mPresenter.createActivityAdapter();
        delegateAdapter.addAdapter(goodsAdapter);

        goodsExchangeAdapter = mPresenter.createExchangeAdapter(14);
        delegateAdapter.addAdapter(goodsExchangeAdapter);

        eventTitleAdapter = mPresenter.createTitleAdapter(5, "社群活动", true);
        delegateAdapter.addAdapter(eventTitleAdapter);

        eventAdapter = mPresenter.createEventAdapter();
        delegateAdapter.addAdapter(eventAdapter);

        eventExchangeAdapter = mPresenter.createExchangeAdapter(5);
        delegateAdapter.addAdapter(eventExchangeAdapter);

        newsTitleAdapter = mPresenter.createTitleAdapter(6, "社群资讯", true);
        delegateAdapter.addAdapter(newsTitleAdapter);

        newsAdapter = mPresenter.createInformationAdapter();
        delegateAdapter.addAdapter(newsAdapter);

        newsExchangeAdapter = mPresenter.createExchangeAdapter(6);
        delegateAdapter.addAdapter(newsExchangeAdapter);

        welfareAdapter = mPresenter.createWelfareAdapter();
        delegateAdapter.addAdapter(welfareAdapter);

        // Attached after the welfare section; the vote, service and second-hand sections are
        // appended to the same DelegateAdapter afterwards.
        mRecyclerView.setAdapter(delegateAdapter);

        voteTitleAdapter = mPresenter.createTitleAdapter(13, "社群投票", true);
        delegateAdapter.addAdapter(voteTitleAdapter);

        voteAdapter = mPresenter.createVoteAdapter();
        delegateAdapter.addAdapter(voteAdapter);

        voteExchangeAdapter = mPresenter.createExchangeAdapter(13);
        delegateAdapter.addAdapter(voteExchangeAdapter);

        serviceTitleAdapter = mPresenter.createTitleAdapter(10, "社群服务", true);
        delegateAdapter.addAdapter(serviceTitleAdapter);

        serviceAdapter = mPresenter.createServiceAdapter();
        delegateAdapter.addAdapter(serviceAdapter);

        serviceExchangeAdapter = mPresenter.createExchangeAdapter(10);
        delegateAdapter.addAdapter(serviceExchangeAdapter);

        secondTitleAdapter = mPresenter.createTitleAdapter(9, "社群闲置", true);
        delegateAdapter.addAdapter(secondTitleAdapter);

        secondAdapter = mPresenter.createSecondHandAdapter();
        delegateAdapter.addAdapter(secondAdapter);

        secondExchangeAdapter = mPresenter.createExchangeAdapter(9);
        delegateAdapter.addAdapter(secondExchangeAdapter);

    }

    @Override
    public void initInject() {
        super.initInject();
        // Injection fills mPresenter, which onViewCreated and initRecycleView use, so it has to
        // happen before them.
        getFragmentComponent().inject(this);
    }

    /**
     * Casts to BannerAdapter, whose setData takes the BannerData list.
     */
    @Override
    public void setBannerData(List<BannerData> models) {
        ((BannerAdapter)bannerAdapter).setData(models);
    }

    @Override
    public void setMenuData(List<MenuData> list) {
        menuAdapter.setData(list);
    }

    @Override
    public void setNoticeData(List<NoticeData> list) {
        noticeAdapter.setData(list);
    }

    @Override
    public void setEventData(List<EventData> models, int totalPageCount) {
        setAdapterData(models, totalPageCount, eventTitleAdapter, eventAdapter, eventExchangeAdapter);
    }

    @Override
    public void setGoodsData(List<GoodsData> models, int totalPageCount) {
        setAdapterData(models, totalPageCount, goodsTitleAdapter, goodsAdapter, goodsExchangeAdapter);
    }

    @Override
    public void setNewUserData(List<GoodsData> models, int totalPageCount) {
        setAdapterData(models, totalPageCount, newUserTitleAdapter, newUserAdapter, newUserExchangeAdapter);
    }
    
    //第一页：有数据则替换，无数据则移除整个板块；之后的页：有数据则追加，无数据则标记加载结束
    private void setAdapterData(List models, int totalPageCount, final BaseDelegateAdapter titleAdapter,
                                final DelegateAdapter.Adapter adapter, final BaseDelegateAdapter exchangeAdapter) {
        // totalPageCount is compared with 1 to detect the first page; any other value is treated
        // as a later page.
        if (totalPageCount == 1){
            // For example, a first page with four items clears the exchange end flag and replaces
            // the content, while a first page that is null or empty removes title, content and
            // exchange from the list.
            if (models != null && !models.isEmpty()) {
                ((ExchangeAdapter)exchangeAdapter).setLoadEnd(false);
                // The ExchangeAdapter cast requires every exchangeAdapter passed here to be an
                // ExchangeAdapter; the redraw shows the cleared end flag.
                exchangeAdapter.notifyDataSetChanged();
                // The type checks run in this order, so a BaseDelegateAdapter uses its own setData
                // even if it also matches a later type, and an adapter matching none is left
                // unchanged.
                if (adapter instanceof BaseDelegateAdapter){
                    ((BaseDelegateAdapter) adapter).setData(models);
                } else if (adapter instanceof HomeCommonAdapter){
                    ((HomeCommonAdapter) adapter).setData(models);
                }else if (adapter instanceof RecommendAdapter){
                    ((RecommendAdapter) adapter).setData(models);
                }else if (adapter instanceof SecondHandAdapter){
                    ((SecondHandAdapter) adapter).setData(models);
                }
            } else {
                // The fields keep their references after removal, so later pages for this section
                // still reach these detached adapters.
                delegateAdapter.removeAdapter(titleAdapter);
                delegateAdapter.removeAdapter(adapter);
                delegateAdapter.removeAdapter(exchangeAdapter);
            }

        } else {
            // For example, page 2 with three items appends them through the add method for the
            // adapter's type, while page 2 with no items sets the exchange end flag and redraws
            // it.
            if (models != null && !models.isEmpty()) {
                // Uses addItems, addData or appendData by type, checked in the same order as in
                // the first-page branch.
                if (adapter instanceof BaseDelegateAdapter){
                    ((BaseDelegateAdapter)adapter).addItems(models);
                } else if (adapter instanceof HomeCommonAdapter){
                    ((HomeCommonAdapter) adapter).addData(models);
                }else if (adapter instanceof RecommendAdapter){
                    ((RecommendAdapter) adapter).appendData(models);
                }else if (adapter instanceof SecondHandAdapter){
                    ((SecondHandAdapter) adapter).appendData(models);
                }
            } else {
                ((ExchangeAdapter)exchangeAdapter).setLoadEnd(true);
                exchangeAdapter.notifyDataSetChanged();
            }
        }
    }

    //本周推荐
    @Override
    public void setRecomendList(List<RecommendBeen> models, int totalPageCount) {
        setAdapterData(models, totalPageCount, recommendTitleAdapter, recommendAdapter, recommendExchangeAdapter);
    }

    //新闻
    @Override
    public void setNewsData(List<NewsData> models, int totalPageCount) {
        setAdapterData(models, totalPageCount, newsTitleAdapter, newsAdapter, newsExchangeAdapter);
    }

    //二手交易
    @Override
    public void setSecondHandData(List<SecondHandBeen> models, int totalPageCount) {
        setAdapterData(models, totalPageCount, secondTitleAdapter, secondAdapter, secondExchangeAdapter);
    }

    @Override
    public void setServiceData(List<ServiceBeen> models, int totalPageCount) {
        setAdapterData(models, totalPageCount, serviceTitleAdapter, serviceAdapter, serviceExchangeAdapter);
    }

    @Override
    public void setWelfareData(List<WelfareBeen> models, int totalPageCount) {
        // Follows the same paging rule as setAdapterData, but welfare has no title or exchange
        // adapter, so the end state is kept on welfareAdapter itself.
        if (totalPageCount == 1){
            if (models != null && !models.isEmpty()) {
                welfareAdapter.setData(models);
                welfareAdapter.setLoadAllComplete(false);
            } else {
                // An empty first page removes only welfareAdapter from the list.
                delegateAdapter.removeAdapter(welfareAdapter);
            }
        } else {
            if (models != null && !models.isEmpty()) {
                welfareAdapter.addData(models);
            } else {
                // A later empty page marks loading as complete instead of removing the section.
                welfareAdapter.setLoadAllComplete(true);
            }
        }
    }

    @Override
    public void setVoteData(List<VoteItem> models, int totalPageCount) {
        setAdapterData(models, totalPageCount, voteTitleAdapter, voteAdapter, voteExchangeAdapter);
    }


    @Override
    public void startEventDetailFragment(int id) {
        EventDetailActivity.start(mContext, id);
    }

    /**
     * 跳转团购详情页
     * @param id
     */
    @Override
    public void startGoodsDetailFragment(int id) {
        GoodsDetailActivity.start(mContext, id);
    }

    @Override
    public void startNewsDetailFragment(int id) {
        NewsDetailActivity.start(mContext, id);
    }

    @Override
    public void startServiceDetailFragment(int id) {
        // Reuses the event detail screen with an extra argument of 3; welfare passes 2.
        EventDetailActivity.start(mContext, id, 3);
    }

    @Override
    public void startWelfareDetailFragment(int id) {
        EventDetailActivity.start(mContext, id, 2);
    }

    @Override
    public void startVoteDetailFragment(int id) {
        // Without login info, the user is sent to LoginActivity and no vote screen opens.
        if (App.getInstance().getLoginInfo() == null){
            ActivityUtils.startActivity(LoginActivity.class);
            return;
        }
        // When ActivityUtils.isActivityExistsInStack reports VoteActivity, ActivityUtils.finishActivity is called with it before a new one starts.
        if (ActivityUtils.isActivityExistsInStack(VoteActivity.class)){
            ActivityUtils.finishActivity(VoteActivity.class);
        }
        VoteActivity.start(mContext, id);
    }
}
