/*
 * Builds a scrolling discovery page out of stacked vlayout sections and fills them as the
 * presenter delivers data. initEventAndData reads the category id and city from the arguments set
 * by newInstance, builds every section adapter in initRecycleView, then asks HomePresenter to load
 * by the stored location. The presenter calls back through the HomeView setters, which fill,
 * extend or remove sections page by page. Most sections are a title, a content adapter and an
 * exchange footer handled together by setAdapterData. The fragment also shows a guide page, runs
 * the banner only while resumed, and reloads on the "SECONDHAND" bus tag.
 */
package com.sk.pritavex.module.discover.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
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
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.GoodsDetailActivity;
import com.sk.pritavex.module.home.view.NewsDetailActivity;
import com.sk.pritavex.module.home.view.VoteActivity;
import com.sk.pritavex.module.login.view.LoginActivity;
import com.sk.pritavex.module.mine.view.MyZhiHuanActivity;
import com.sk.pritavex.widget.LazyFragmentPagerAdapter;

import app.common.cache.TagBus;
import app.city.CityStore;
import app.discover.contract.HomeView;
import app.discover.presenter.HomePresenter;
import app.common.util.DeepLinkRouter;
import app.common.util.DialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;

public class DiscoverAllFragment extends BaseMvpFragment<HomePresenter> implements HomeView, TitleAdapter.OnRefreshListener, LazyFragmentPagerAdapter.OnTabRefreshListener {

    public static final String KEY_ID="ID";
    public static final String KEY_CITY="KEY_CITY";
    @BindView(R.id.recycleview) public RecyclerView mRecyclerView;

    /**
     * Section adapters are kept as fields so that each HomeView setter can reach the adapter its
     * data belongs to. They are all recreated on each initRecycleView call.
     */
    public BaseDelegateAdapter bannerAdapter,menuAdapter,noticeAdapter;
    public RecommendAdapter recommendAdapter;
    public BaseDelegateAdapter eventAdapter,newsAdapter,voteAdapter,goodsAdapter,newUserAdapter,serviceAdapter;
    public BaseDelegateAdapter eventTitleAdapter,newsTitleAdapter,secondTitleAdapter,serviceTitleAdapter,voteTitleAdapter,recommendTitleAdapter,newUserTitleAdapter,goodsTitleAdapter;
    /**
     * Exchange adapters sit under their sections; setAdapterData switches them between the loading
     * and load-end states.
     */
    public BaseDelegateAdapter eventExchangeAdapter,newsExchangeAdapter,secondExchangeAdapter,serviceExchangeAdapter,voteExchangeAdapter,recommendExchangeAdapter,newUserExchangeAdapter,goodsExchangeAdapter;
    public WelfareAdapter welfareAdapter;
    public SecondHandAdapter secondAdapter;
    public DelegateAdapter delegateAdapter;
    /**
     * Category id from the arguments. It decides whether the menu section is added and is returned
     * by getCateId.
     */
    public int id;
    /**
     * City name from the arguments, passed to loadByLocation and returned by getCityName.
     */
    public String cityName;

    /**
     * Stores id and cityName in the arguments bundle, which Android keeps across fragment
     * recreation. initEventAndData reads them back with the same keys.
     */
    public static DiscoverAllFragment newInstance(int id,String cityName){
        Bundle args=new Bundle();
        args.putInt(KEY_ID,id);
        args.putString(KEY_CITY,cityName);
        DiscoverAllFragment fragment=new DiscoverAllFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void stateError(String tips) {
        super.stateError(tips);
        // The base error handling has already run. A dialog is added only when tips equals this
        // exact message: the first button repeats the location load, and the second opens the
        // system Wi-Fi settings.
        if(!TextUtils.isEmpty(tips)&&tips.equals("网络连接失败")) {
            DialogUtils.showChoiceDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "提示", "网络异常,请检查您的网络", "刷新", "去设置", sweetAlertDialog -> {
                sweetAlertDialog.dismissWithAnimation();
                // Latitude and longitude are read again at click time, so a location that changed
                // since the first load is used.
                mPresenter.loadByLocation(id,cityName,CityStore.getLatitude(),CityStore.getLongitude());
            }, sweetAlertDialog -> {
                // Unlike the retry button, this button does not dismiss the dialog.
                Intent i = new Intent(Settings.ACTION_WIFI_SETTINGS);
                ActivityUtils.startActivity(i);
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        // The arguments must be read before initRecycleView, because id decides whether the menu
        // section is added.
        id=getArguments().getInt(KEY_ID);
        cityName=getArguments().getString(KEY_CITY);
        // Adapters are built before the load starts, so the presenter's set*Data callbacks find
        // adapters to fill.
        initRecycleView();
        mPresenter.loadByLocation(id,cityName,CityStore.getLatitude(),CityStore.getLongitude());

        DeepLinkRouter.route(getActivity());

        LogUtils.d(new Object[]{"initEventAndData"});
        App.getInstance().cacheFragment(this);
        // Each event on the "SECONDHAND" tag makes the presenter reload through loadIndex. The
        // same observable is unregistered in onDestroy.
        observable=TagBus.getInstance().observe("SECONDHAND");
        observable.subscribe(integer -> mPresenter.loadIndex());

        RectF rectF=null;
        // The highlight box is a fraction of ScreenUtils.getScreenHeight(). For example, ScreenUtils.getScreenHeight() = 2400 gives a top of about
        // 888.9 and a bottom of 1200. ScreenUtils.getScreenHeight() = 1920 takes the else branch, giving about 834.8 to
        // 1129.4.
        if(ScreenUtils.getScreenHeight()>2000){
            rectF=new RectF(0, (float) (ScreenUtils.getScreenHeight()/2.7),ScreenUtils.getScreenWidth(), (float) (ScreenUtils.getScreenHeight()/2.0));
        }else{
            rectF=new RectF(0, (float) (ScreenUtils.getScreenHeight()/2.3),ScreenUtils.getScreenWidth(), (float) (ScreenUtils.getScreenHeight()/1.7));
        }
        Builder builder = NewbieGuide.with(getActivity());
        // The label identifies this guide to NewbieGuide; a different label would be treated as a
        // separate guide.
        builder.setLabel("faxian1");
        // The highlight is a rounded rectangle with corner radius 6 around rectF. Touching
        // elsewhere does not close the page, so the only way out is the OK button wired when the
        // layout inflates.
        builder.addGuidePage(GuidePage.newInstance().addHighLight(rectF, HighLight.Shape.ROUND_RECTANGLE,6)
                .setEverywhereCancelable(false)
                        .setOnLayoutInflatedListener((view, controller) -> {
                            // btn_ok must exist in view_guide_faxian_1; controller.remove() closes
                            // the guide.
                            final Button btn_ok=view.findViewById(R.id.btn_ok);
                            btn_ok.setOnClickListener(v -> controller.remove());
                        })
                .setLayoutRes(R.layout.view_guide_faxian_1));
        builder.show();
    }


    @Override
    public void onDestroy() {
        // Unregisters with the same tag and observable used in initEventAndData, before the base
        // teardown, so bus events stop reaching the presenter.
        TagBus.getInstance().unregister("SECONDHAND",observable);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // bannerAdapter is null until initRecycleView runs. The cast is needed because the field
        // is typed as BaseDelegateAdapter.
        if (bannerAdapter != null) {
            ((BannerAdapter)bannerAdapter).startBanner();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Pausing here pairs with startBanner in onResume, so the banner runs only while the
        // fragment is resumed.
        if (bannerAdapter != null) {
            ((BannerAdapter)bannerAdapter).pauseBanner();
        }

    }

    @Override
    public void onRefresh(View view,int cateid) {
        // Only shows the category id as a short toast; nothing is reloaded.
        ToastUtils.showShort(String.valueOf(cateid));
    }


    private void initRecycleView() {

        // On a repeat call, the old composite adapter's sections are cleared before a new
        // composite adapter replaces it.
        if (delegateAdapter != null) {
            delegateAdapter.clear();
        }

        // The presenter creates the composite adapter for mRecyclerView, and every section below
        // is added to it.
        delegateAdapter=mPresenter.createDelegateAdapter(mRecyclerView);

        //轮播区域 begin
        bannerAdapter=mPresenter.createBannerAdapter();
        ((BannerAdapter)bannerAdapter).setOnBannerItemClickListener(
                bannerData -> {
                    // Login comes first: any LoginActivity already in the stack is finished before
                    // a fresh one is started, and the click goes no further.
                    LogUtils.d(new Object[]{"setOnBannerItemClickListener"+bannerData.getId()});
                    if (App.getInstance().getLoginInfo() == null) {
                        if(ActivityUtils.isActivityExistsInStack(LoginActivity.class))
                            ActivityUtils.finishActivity(LoginActivity.class);
                        ActivityUtils.startActivity(LoginActivity.class);
                        return;
                    }
                    // getJump picks the target. "1" opens an event, "2" news, "5" a vote and "7"
                    // goods, each using getUrl parsed as an integer id. "6" opens
                    // MyZhiHuanActivity with no id, "99" opens getUrl in BaseWebActivity, and any
                    // other code does nothing. For example, jump "2" with url "42" opens news 42.
                    try {
                        if ("1".equals(bannerData.getJump())) {
                            if(TextUtils.isEmpty(bannerData.getUrl()))
                                return;
                            int id = Integer.parseInt(bannerData.getUrl());
                            EventDetailActivity.start(mContext, id);
                        } else if ("2".equals(bannerData.getJump())) {
                            if(TextUtils.isEmpty(bannerData.getUrl()))
                                return;
                            int id = Integer.parseInt(bannerData.getUrl());
                            NewsDetailActivity.start(mContext, id);
                        }else if("5".equals(bannerData.getJump())){
                            if(TextUtils.isEmpty(bannerData.getUrl()))
                                return;
                            int id = Integer.parseInt(bannerData.getUrl());
                            VoteActivity.start(mContext,id);
                        }else if("6".equals(bannerData.getJump())){
                            ActivityUtils.startActivity(MyZhiHuanActivity.class);
                        }else if("7".equals(bannerData.getJump())){
                            int id = Integer.parseInt(bannerData.getUrl());
                            GoodsDetailActivity.start(mContext,id);
                        }
                        else if("99".equals(bannerData.getJump())){
                            LogUtils.d(new Object[]{"url:"+bannerData.getUrl()});
                            if(TextUtils.isEmpty(bannerData.getUrl()))
                                return;
                            BaseWebActivity.start(mContext,bannerData.getUrl());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
        // The banner sits at index 0. setBannerData removes the banner adapter when there is no
        // banner data.
        delegateAdapter.addAdapter(0,bannerAdapter);
        //轮播区域end


        //菜单、本地活动、订阅区域 begin
        menuAdapter=mPresenter.createMenuAdapter();
        // The menu section is shown only for category id 1. For other ids menuAdapter is still
        // created and filled by setMenuData, but it is not on screen.
        if(id==1){
            delegateAdapter.addAdapter(1,menuAdapter);
        }
        noticeAdapter=mPresenter.createNoticeAdapter();
        // The notice section is inserted by explicit index after the banner and the optional menu.
        // Every later section is appended at the end in the order written.
        delegateAdapter.addAdapter(2,noticeAdapter);
        //菜单、本地活动、订阅区域 end

        //推荐区域 begin
        newUserTitleAdapter=mPresenter.createTitleAdapter(15,"新人专享",true);
        delegateAdapter.addAdapter(newUserTitleAdapter);
        // The new-user and goods sections both take their content adapter from
        // createActivityAdapter.
        newUserAdapter=mPresenter.createActivityAdapter();
        delegateAdapter.addAdapter(newUserAdapter);
        newUserExchangeAdapter=mPresenter.createExchangeAdapter(15);
        delegateAdapter.addAdapter(newUserExchangeAdapter);


        recommendTitleAdapter=mPresenter.createTitleAdapter(8,"本周推荐",true);
        delegateAdapter.addAdapter(recommendTitleAdapter);
        recommendAdapter=mPresenter.createRecommendAdapter();
        delegateAdapter.addAdapter(recommendAdapter);
        recommendExchangeAdapter=mPresenter.createExchangeAdapter(8);
        delegateAdapter.addAdapter(recommendExchangeAdapter);
        //推荐区域 end

        //拼团区域 begin
        goodsTitleAdapter=mPresenter.createTitleAdapter(14,"社群拼团",true);
        delegateAdapter.addAdapter(goodsTitleAdapter);
        goodsAdapter=mPresenter.createActivityAdapter();
        delegateAdapter.addAdapter(goodsAdapter);
        goodsExchangeAdapter=mPresenter.createExchangeAdapter(14);
        delegateAdapter.addAdapter(goodsExchangeAdapter);
        //拼团区域 end

        //活动区域 begin
        eventTitleAdapter=mPresenter.createTitleAdapter(5,"社群活动",true);
        delegateAdapter.addAdapter(eventTitleAdapter);
        eventAdapter=mPresenter.createEventAdapter();
        delegateAdapter.addAdapter(eventAdapter);
        eventExchangeAdapter=mPresenter.createExchangeAdapter(5);
        delegateAdapter.addAdapter(eventExchangeAdapter);
        //活动区域 end

        //资讯区域 begin
        newsTitleAdapter=mPresenter.createTitleAdapter(6,"社群资讯",true);
        delegateAdapter.addAdapter(newsTitleAdapter);
        newsAdapter=mPresenter.createNewsAdapter();
        delegateAdapter.addAdapter( newsAdapter);
        newsExchangeAdapter=mPresenter.createExchangeAdapter(6);
        delegateAdapter.addAdapter(newsExchangeAdapter);
        //资讯区域 end

        //福利区域begin
        welfareAdapter=mPresenter.createWelfareAdapter();
        delegateAdapter.addAdapter(welfareAdapter);
        // Sections added after this call join the composite adapter that is already attached to
        // the RecyclerView.
        mRecyclerView.setAdapter(delegateAdapter);
        //福利区域end

        //投票区域begin
        voteTitleAdapter=mPresenter.createTitleAdapter(13,"社群投票",true);
        delegateAdapter.addAdapter(voteTitleAdapter);
        voteAdapter=mPresenter.createVoteAdapter();
        delegateAdapter.addAdapter(voteAdapter);
        voteExchangeAdapter=mPresenter.createExchangeAdapter(13);
        delegateAdapter.addAdapter(voteExchangeAdapter);
        //投票区域 end

        //服务区域begin
        serviceTitleAdapter=mPresenter.createTitleAdapter(10,"社群服务",true);
        delegateAdapter.addAdapter(serviceTitleAdapter);
        serviceAdapter = mPresenter.createServiceAdapter();
        delegateAdapter.addAdapter(serviceAdapter);
        serviceExchangeAdapter=mPresenter.createExchangeAdapter(10);
        delegateAdapter.addAdapter(serviceExchangeAdapter);
        //服务区域 end

        //二手区域begin
        secondTitleAdapter=mPresenter.createTitleAdapter(9,"社群闲置",true);
        delegateAdapter.addAdapter(secondTitleAdapter);
        secondAdapter = mPresenter.createSecondHandAdapter();
        delegateAdapter.addAdapter( secondAdapter);
        secondExchangeAdapter=mPresenter.createExchangeAdapter(9);
        delegateAdapter.addAdapter(secondExchangeAdapter);
        //二手区域 end
    }


    /**
     * Lets the presenter read the category id taken from the arguments.
     */
    @Override
    public int getCateId() {
        return id;
    }

    @Override
    public String getCityName() {
        return cityName;
    }

    @Override
    public void setBannerData(List<BannerData> data) {
        // A null or empty banner list removes the banner adapter instead of showing an
        // empty banner.
        if(data!=null&&data.size()>0)
            bannerAdapter.setData(data);
        else
            delegateAdapter.removeAdapter(bannerAdapter);
    }


    @Override
    public void setMenuData(List<MenuData> data) {
        // The null check covers a call made before initRecycleView has created the adapter.
        if (menuAdapter != null) {
            menuAdapter.setData(data);
        }
    }

    @Override
    public void setNoticeData(List<NoticeData> data) {
        noticeAdapter.setData(data);
    }



    @Override
    public void setEventData(List<EventData> data,int page) {
        setAdapterData(data,page,eventTitleAdapter,eventAdapter,eventExchangeAdapter);
    }

    /**
     * Shared paging for sections made of a title, content and exchange adapter. Page 1 with no
     * items removes all three, so the section disappears. Page 1 with items resets the footer's
     * load-end flag and replaces the content. Later pages append, and an empty later page sets
     * load-end. For example, page 1 with 10 events shows 10, page 2 with 5 grows the list to 15,
     * and an empty page 3 marks the footer as ended.
     */
    private void setAdapterData(List data, int page, BaseDelegateAdapter titleAdapter, DelegateAdapter.Adapter adapter, BaseDelegateAdapter exchangeAdapter) {
        if (page == 1) {
            if (data == null || data.isEmpty()) {
                delegateAdapter.removeAdapter(titleAdapter);
                delegateAdapter.removeAdapter(adapter);
                delegateAdapter.removeAdapter(exchangeAdapter);
            } else {
                ((ExchangeAdapter)exchangeAdapter).setLoadEnd(false);
                exchangeAdapter.notifyDataSetChanged();
                // BaseDelegateAdapter is tested first, so an adapter that matches it never reaches
                // the later branches. An adapter of none of the four types gets no data.
                if(adapter instanceof BaseDelegateAdapter)
                    ((BaseDelegateAdapter)adapter).setData(data);
                else if(adapter instanceof HomeCommonAdapter)
                    ((HomeCommonAdapter)adapter).setData(data);
                else if(adapter instanceof RecommendAdapter)
                    ((RecommendAdapter)adapter).setData(data);
                else if(adapter instanceof SecondHandAdapter)
                    ((SecondHandAdapter)adapter).setData(data);
            }
        } else {
            if (data == null || data.isEmpty()) {
                ((ExchangeAdapter)exchangeAdapter).setLoadEnd(true);
                exchangeAdapter.notifyDataSetChanged();
            } else {
                // Each adapter type names its append method differently: addItems, addData or
                // appendData.
                if(adapter instanceof BaseDelegateAdapter)
                    ((BaseDelegateAdapter)adapter).addItems(data);
                else if(adapter instanceof HomeCommonAdapter)
                    ((HomeCommonAdapter)adapter).addData(data);
                else if(adapter instanceof RecommendAdapter)
                    ((RecommendAdapter)adapter).appendData(data);
                else if(adapter instanceof SecondHandAdapter)
                    ((SecondHandAdapter)adapter).appendData(data);
            }
        }
    }

    @Override
    public void setRecomendList(List<RecommendBeen> data,int page){
        setAdapterData(data,page,recommendTitleAdapter,recommendAdapter,recommendExchangeAdapter);
    }


    @Override
    public void setNewsData(List<NewsData> data,int page) {
        setAdapterData(data,page,newsTitleAdapter,newsAdapter,newsExchangeAdapter);
    }

    @Override
    public void setSecondHandData(List<SecondHandBeen> data,int page) {
        setAdapterData(data,page,secondTitleAdapter,secondAdapter,secondExchangeAdapter);
    }

    @Override
    public void setServiceData(List<ServiceBeen> data,int page) {
        setAdapterData(data,page,serviceTitleAdapter,serviceAdapter,serviceExchangeAdapter);
    }


    @Override
    public void setWelfareData(List<WelfareBeen> data,int page) {
        // Uses the same page rules as setAdapterData with a single adapter. Page 1 with no items
        // removes it, page 1 with items replaces them and clears the load-complete flag, and an
        // empty later page sets the flag.
        if (page == 1) {
            if (data == null || data.isEmpty()) {
                delegateAdapter.removeAdapter(welfareAdapter);
            } else {
                welfareAdapter.setData(data);
                welfareAdapter.setLoadAllComplete(false);
            }
        } else {
            if (data == null || data.isEmpty()) {
                welfareAdapter.setLoadAllComplete(true);
            } else {
                welfareAdapter.addData(data);
            }
        }
    }


    @Override
    public void setVoteData(List<VoteItem> data,int page) {
        setAdapterData(data,page,voteTitleAdapter,voteAdapter,voteExchangeAdapter);
    }

    @Override
    public void setGoodsData(List<GoodsData> data,int page) {
        setAdapterData(data,page,goodsTitleAdapter,goodsAdapter,goodsExchangeAdapter);
    }

    @Override
    public void setNewUserData(List<GoodsData> data,int page){
        setAdapterData(data,page,newUserTitleAdapter,newUserAdapter,newUserExchangeAdapter);
    }


    @Override
    public void startEventDetailFragment(int eventId) {
        EventDetailActivity.start(mContext, eventId);
    }

    @Override
    public void startGoodsDetailFragment(int id) {
        GoodsDetailActivity.start(mContext, id);
    }

    @Override
    public void startNewsDetailFragment(int newsId) {
        NewsDetailActivity.start(mContext, newsId);
    }

    @Override
    public void startServiceDetailFragment(int serviceId) {
        // Service and welfare items both open EventDetailActivity, told apart by the extra
        // argument 3 or 2; plain events pass no extra argument.
        EventDetailActivity.start(mContext, serviceId,3);
    }

    @Override
    public void startWelfareDetailFragment(int id) {
        EventDetailActivity.start(mContext, id,2);
    }


    @Override
    public void getHomeData() {
    }

    @Override
    public void startVoteDetailFragment(int id) {
        // Without login the user is sent to LoginActivity and no vote screen opens. With login,
        // any VoteActivity already in the stack is finished first, so only one is open.
        if (App.getInstance().getLoginInfo() == null) {
            ActivityUtils.startActivity(LoginActivity.class);
            return;
         }
        if (ActivityUtils.isActivityExistsInStack(VoteActivity.class))
            ActivityUtils.finishActivity(VoteActivity.class);
        VoteActivity.start(mContext, id);
    }


    @Override
    public void initInject() {
        // The base setup runs first, then the fragment component fills this fragment's injected
        // fields.
        super.initInject();
        getFragmentComponent().inject(this);
    }
}
