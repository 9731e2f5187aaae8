/*
 * Drives a community home page. attachView stores the view's context and subscribes to follow,
 * unfollow and channel-update events. Load methods send ApiClient requests through the shared
 * scheduler and response transformers into observer classes that call back into the view, and each
 * observer is registered with addDisposable. Factory methods build the vlayout sections (the info
 * header, a five-column menu grid and the notice list) on one recycled view pool.
 * CommunityInfoAdapter stores its QR bitmap here, and detachView recycles it. The adapters read
 * context, so they must be created after attachView.
 */
package app.home.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.discover.view.NearActivity;
import com.sk.pritavex.module.home.adapter.BaseDelegateAdapter;
import com.sk.pritavex.module.home.adapter.HomeGridviewAdapter;
import com.sk.pritavex.module.home.adapter.NoticeAdapter;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.home.model.SingleCommunityInfo;
import com.sk.pritavex.module.home.view.CommunityListActivity;
import com.sk.pritavex.module.home.view.MoreMenuActivity;
import com.sk.pritavex.module.home.view.NoticeActivity;
import com.sk.pritavex.module.home.view.ZhuanPanDetailActivity;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.event.UnfollowCommunityEvent;
import app.event.FollowCommunityEvent;
import app.event.UpdateChannelEvent;
import app.network.api.ApiClient;
import app.common.util.DeviceUtils;
import app.common.util.LocationSettingsOpener;
import app.common.util.DialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.home.contract.CommunityDetailBinder;
import app.home.contract.CommunityDetailView;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class CommunityHomePresenter extends BaseStatePresenter<CommunityDetailView> implements CommunityDetailBinder, View.OnClickListener {
    public Context context;
    public RealmDataStore realmHelper;
    /**
     * Replaced by CommunityInfoAdapter on every bind of the header, then recycled in detachView if
     * one was ever set.
     */
    public Bitmap qrCodeBitmap;
    /**
     * Created in createDelegateAdapter and set on the RecyclerView there.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Set by the host through setOnSingleInterestClickListener. CommunityInfoAdapter calls it when
     * the follow button is tapped.
     */
    public SingleInterestClickListener singleInterestClickListener;

    /**
     * Returns the bitmap it stores, so the caller can use the assignment as a value.
     */
    public static Bitmap setQrCodeBitmap(CommunityHomePresenter presenter, Bitmap bitmap) {
        presenter.qrCodeBitmap = bitmap;
        return bitmap;
    }

    /**
     * This accessor and the other same-shaped static getters below all return the same view field
     * and differ only in name.
     */
    public static StateView getAttachedView(CommunityHomePresenter presenter) {
        return presenter.view;
    }

    public static void requestSingleInterest(CommunityHomePresenter presenter, int communityId) {
        presenter.loadSingleInterest(communityId);
    }

    public static void applyWhiteTint(CommunityHomePresenter presenter, ImageView imageView) {
        presenter.setWhiteTint(imageView);
    }

    public static StateView getBoundView(CommunityHomePresenter presenter) {
        return presenter.view;
    }

    public static void applyGrayTint(CommunityHomePresenter presenter, ImageView imageView) {
        presenter.setGrayTint(imageView);
    }

    public static Bitmap getQrCodeBitmap(CommunityHomePresenter presenter) {
        return presenter.qrCodeBitmap;
    }

    public static SingleInterestClickListener getSingleInterestClickListener(CommunityHomePresenter presenter) {
        return presenter.singleInterestClickListener;
    }

    public static StateView getViewForInterest(CommunityHomePresenter presenter) {
        return presenter.view;
    }

    public static StateView getCurrentView(CommunityHomePresenter presenter) {
        return presenter.view;
    }

    public static StateView getTargetView(CommunityHomePresenter presenter) {
        return presenter.view;
    }

    public static StateView getHostView(CommunityHomePresenter presenter) {
        return presenter.view;
    }

    public static void requestCommunityInfo(CommunityHomePresenter presenter) {
        presenter.loadCommunityInfo();
    }

    public static StateView getMvpView(CommunityHomePresenter presenter) {
        return presenter.view;
    }

    public static StateView getContractView(CommunityHomePresenter presenter) {
        return presenter.view;
    }

    public static Context getContext(CommunityHomePresenter presenter) {
        return presenter.context;
    }


    /**
     * Callback with the community id and the notice text. The adapter builds that text as "我是"
     * followed by the logged-in nickname.
     */
    public interface SingleInterestClickListener {
        void onSingleInterestClick(int id, String notice);
    }

    public void setOnSingleInterestClickListener(SingleInterestClickListener singleInterestClickListener) {
        this.singleInterestClickListener = singleInterestClickListener;
    }

    @Override
    public void attachView(CommunityDetailView view) {
        super.attachView(view);
        // The context is taken from the view here, so the adapter factories and click handlers
        // that use it need attachView to have run first.
        context = view.getContext();
        bindEvents();
    }

    /**
     * Unfollow events go to CommunityRefreshConsumer and follow events to MainRefreshConsumer.
     * Channel updates rebuild the menu in place.
     */
    public final void bindEvents() {
        subscribeEvent(UnfollowCommunityEvent.class, new CommunityRefreshConsumer(this));
        subscribeEvent(FollowCommunityEvent.class, new MainRefreshConsumer(this));
        subscribeEvent(UpdateChannelEvent.class, updateChannelSuccess -> {
            // Only updates of type 2 change this page's menu. Any other type is ignored.
            if (updateChannelSuccess.getType() == 2) {
                // The menu items are copied into a new list, so appending the "更多" entry leaves
                // the event's list unchanged. For example, four items from the event reach the
                // view as five, with "更多" last.
                List<MenuData> menuDataList = new ArrayList<>();
                menuDataList.addAll(updateChannelSuccess.getMenuList());
                //增加 “更多”
                MenuData moreMenu = new MenuData();
                moreMenu.setCateName("更多");
                // The extra entry has an empty picture URL and only its name set.
                moreMenu.setPicUrl("");
                menuDataList.add(moreMenu);
                view.setMenuData(menuDataList);
            }
        });
    }

    public CommunityHomePresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * Fetches one community's info. The id is also handed to CommunityInfoObserver along with the
     * view.
     */
    public void loadCommunityInfoById(int communityId) {
        Flowable observable =
                retrofitHelper.getCommunityInfo(communityId)
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());
        CommunityInfoObserver subscriber = new CommunityInfoObserver(this, view, communityId);
        observable
                .subscribeWith(subscriber);
        // The observer is registered through addDisposable, like every request in this presenter.
        addDisposable(subscriber);
    }


    public final void loadCommunityInfo() {
        // The community id is read from the view, so a view must be attached before this runs.
        Flowable observable = retrofitHelper.listCommunityMenus(view.getCommunityId())
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        MenuListObserver subscriber = new MenuListObserver(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public final void loadSingleInterest(int communityId) {
        // Requests notices with a fixed first argument of 2 and the given community id.
        // NoticeListObserver receives the result.
        Flowable observable =
                retrofitHelper.listCommunityNotices(2, communityId)
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());
        NoticeListObserver subscriber = new NoticeListObserver(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    //创建新页面的布局manager
    public DelegateAdapter createDelegateAdapter(RecyclerView recyclerView) {
        // Built from the stored context, so this needs attachView to have run.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        // Caps the pool at 10 holders each for view types 12, 2 and 3. Type 12 is the type passed
        // to CommunityInfoAdapter, and type 2 is the type passed to HomeGridviewAdapter.
        recycledViewPool.setMaxRecycledViews(12, 10);
        recycledViewPool.setMaxRecycledViews(2, 10);
        recycledViewPool.setMaxRecycledViews(3, 10);

        // With true, vlayout keeps each sub-adapter's own view types, which is why the pool limits
        // above are keyed by those types.
        return new DelegateAdapter(layoutManager, true);
    }

    /**
     * A from value of 1 selects the main-page layout, and any other value selects the plain one.
     * The adapter always shows one item with view type 12.
     */
    public BaseDelegateAdapter createCommunityInfoAdapter(int from) {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        CommunityInfoAdapter communityInfoAdapter = new CommunityInfoAdapter(this,
                context, singleLayoutHelper, from == 1 ? R.layout.vlayout_community_info_main : R.layout.vlayout_community_info, 1, 12);
        return communityInfoAdapter;
    }


    /**
     * Gray marks an auth icon that is not yet verified. White, in setWhiteTint, marks a verified
     * one.
     */
    public final void setGrayTint(final ImageView imageView) {
        imageView.getDrawable().setTint(Color.parseColor("#888888"));
    }

    public final void setWhiteTint(final ImageView imageView) {
        imageView.getDrawable().setTint(Color.WHITE);
    }


    public BaseDelegateAdapter createMenuAdapter() {
        // Five columns with no padding or gaps on a white background. The adapter starts with null
        // data and view type 2.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(5);
        gridLayoutHelper.setPadding(0, 0, 0, 0);
        gridLayoutHelper.setVGap(0);
        gridLayoutHelper.setHGap(0);
        gridLayoutHelper.setBgColor(Color.WHITE);
        HomeGridviewAdapter homeGridviewAdapter = new HomeGridviewAdapter(context, gridLayoutHelper, 2, null);
        homeGridviewAdapter.setOnMenuClickListener((menuData, isMore) -> {
            // Every menu click is refused with a toast until the view reports isHave.
            if (!view.isHave()) {
                view.toast(context.getString(R.string.set_single_interest_first));
                return;
            }
            if (isMore) {
                MoreMenuActivity.start(context, view.getCommunityId());
            } else {
                // Jump codes 1 to 3 open a chat. A chat partner with a non-empty hxname is
                // required, and it must differ from the logged-in user's own hxname.
                if (menuData.getJump() == 1 || menuData.getJump() == 2 || menuData.getJump() == 3) {
                    //聊天
                    if (menuData.getChat() == null || TextUtils.isEmpty(menuData.getChat().getHxname())) {
                        view.toast("该社群管理角色还未通过认证");
                        return;
                    }
                    String chatHxName = menuData.getChat().getHxname();
                    String myHxName = App.getInstance().getLoginInfo().getHxname();
                    if (chatHxName.equals(myHxName)) {
                        view.toast("不能跟自己聊天");
                        return;
                    }
                    if (menuData.getChat() != null) {
                        String userName = menuData.getChat().getHxname();
                        Intent intent = new Intent(context, EaseChatActivity.class);
                        // The chat screen receives the partner's hxname, user id, nickname and
                        // portrait URL as extras.
                        intent.putExtra("userId", userName);
                        intent.putExtra("id", menuData.getChat().getUserId());
                        intent.putExtra("nick", menuData.getChat().getNickname());
                        intent.putExtra("img_url", menuData.getChat().getPortraitUrl());
                        context.startActivity(intent);
                    }
                } else if (menuData.getJump() == 4) {
                    // For jump code 4, the item's url field is parsed as an integer and passed to
                    // NoticeActivity with the category name.
                    NoticeActivity.start(context, Integer.parseInt(menuData.getUrl()), menuData.getCateName());
                } else if (menuData.getJump() == 9) { //抽奖转盘
                    // For jump code 9, an empty url only shows a toast. Otherwise the url is
                    // parsed as an integer id for the detail screen.
                    if (TextUtils.isEmpty(menuData.getUrl())) {
                        ToastUtils.showShort("暂无抽奖活动信息~");
                        return;
                    }
                    Intent intent = new Intent(context, ZhuanPanDetailActivity.class);
                    intent.putExtra("id", Integer.parseInt(menuData.getUrl()));
                    ActivityUtils.startActivity(intent);
                } else {
                    // All remaining jump codes first need location to be on. If it is off, a
                    // dialog offers to open the location settings and nothing else happens for
                    // this click.
                    if (!DeviceUtils.isLocationEnabled()) {
                        DialogUtils.showAlertWithCancel(context, 0,
                                "提示", context.getString(R.string.open_gps),
                                "确定", "取消",
                                sweetAlertDialog -> {
                                    sweetAlertDialog.dismissWithAnimation();
                                    LocationSettingsOpener.openLocationSettings();
                                },
                                sweetAlertDialog -> {
                                    sweetAlertDialog.dismissWithAnimation();
                                });
                    } else if (menuData.getJump() == 7) { //附近社群
                        CommunityListActivity.startFromNear(context, "附近社群");
                    } else if (menuData.getJump() == 5) { //附近朋友
                        NearActivity.start(context, R.mipmap.ic_discover_friend);
                    } else if (menuData.getJump() == 6) {//附近需求
                        NearActivity.start(context, R.mipmap.ic_discover_resource);
                    } else if (menuData.getJump() == 8) {//附近分享
                        NearActivity.start(context, R.mipmap.ic_discover_share);
                    }
                }
            }
        });
        return homeGridviewAdapter;
    }

    public BaseDelegateAdapter createNoticeAdapter() {
        // The adapter starts with null data. The community id is passed to it as its notice type.
        NoticeAdapter noticeAdapter = new NoticeAdapter(context, null);
        noticeAdapter.setNoticeType(view.getCommunityId());
        return noticeAdapter;
    }

    public void submitSingleInterest(int id, String notice) {
        // The loading state is shown before the request goes out. The plain BaseResponse
        // transformer is used because no payload is read, and CommunityInterestSubscriber reports
        // success to the view.
        view.stateLoading();
        Flowable observable = retrofitHelper.setSingleInterest(id, notice)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        CommunityInterestSubscriber subscriber = new CommunityInterestSubscriber(this, view);
        observable
                .subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The bitmap exists only if the info header has been bound at least once.
        if (qrCodeBitmap != null) {
            qrCodeBitmap.recycle();
        }
    }

    @Override
    public void onClick(View v) {
        // The same isHave gate as the menu clicks applies to the auth icons.
        if (!view.isHave()) {
            view.toast(context.getString(R.string.set_single_interest_first));
            return;
        }
        // CommunityInfoAdapter puts the bound SingleCommunityInfo in each auth icon's tag. It
        // attaches this listener only to icons that are not verified.
        SingleCommunityInfo singleCommunityInfo = (SingleCommunityInfo) v.getTag();
        switch (v.getId()) {
            // The three icons map to auth types 1, 2 and 3. Clicks from any other view id do
            // nothing.
            case R.id.iv_user_auth:
                view.auth(1, singleCommunityInfo);
                break;
            case R.id.iv_property_auth:
                view.auth(2, singleCommunityInfo);
                break;
            case R.id.iv_committee_auth:
                view.auth(3, singleCommunityInfo);
                break;

        }
    }
}
