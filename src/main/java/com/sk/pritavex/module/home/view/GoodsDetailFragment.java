/*
 * Shows a product's detail page: it reads the product id and optional group-buy invitation from
 * the arguments, asks the presenter to load the detail, and reloads it whenever the "GOODS" tag
 * bus fires. The presenter answers through showContent, which caches the bean in eventDetailBeen,
 * feeds it as the single header item, sets the collect and buy buttons from its flags and rebuilds
 * the two-page tab pager. Single buy, group buy and joining a group all go through initDialog, a
 * SKU bottom sheet whose selection (currentCheck, currentSelectPosition) and quantity drive
 * getSelectPrice and finally start InputUserInfoFragment. Collect and join-community actions go to
 * the presenter, whose success callbacks update the cached bean and the views to match.
 */
package com.sk.pritavex.module.home.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.hyphenate.chat.EMMessage;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.base.fragment.BasePageAdapter;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.home.adapter.EnrolmentAdapter;
import com.sk.pritavex.module.home.adapter.GoodsDetailAdapter;
import com.sk.pritavex.module.home.adapter.PinTuanUserAdapter;
import com.sk.pritavex.module.home.model.EventDetailBeen;
import com.sk.pritavex.module.map.view.MapActivity;
import com.sk.pritavex.module.order.model.UserListBean;
import com.sk.pritavex.module.order.view.InputUserInfoFragment;
import com.sk.pritavex.widget.NumberButton;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import app.common.cache.RxBus;
import app.common.cache.TagBus;
import app.event.CommunityChangedEvent;
import app.home.contract.EventDetailView;
import app.home.presenter.ActivityPresenter;
import app.home.listener.GoodsNumberChangeListener;
import app.home.listener.GoodsDetailLayoutListener;
import app.home.listener.GoodsDetailEnrolmentClickListener;
import app.common.util.ShareUtils;
import app.common.util.AppUtils;
import app.common.util.DialogUtils;
import app.common.util.ViewColorHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


/**
 * 商品详情页面
 */

public class GoodsDetailFragment extends BaseMvpFragment<ActivityPresenter> implements EventDetailView {
    /**
     * Argument key for the product id; the invitation values use their own literal keys.
     */
    public static final String BUNDLE_ID="BUNDLE_ID";
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.tvComment)
    public TextView tvComment;
    @BindView(R.id.tvBuy)
    public TextView tvBuy;
    @BindView(R.id.tvBuy_pintuan)
    public TextView tvBuyPintuan;
    @BindView(R.id.ivSave)
    public ImageView ivSave;
    @BindView(R.id.tab)
    public SlidingTabLayout tab;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Product id taken from the arguments; used for every reload, for sharing and as the share
     * target id.
     */
    public int id;
    /**
     * Latest detail passed to showContent; it stays null until the first load, so click paths
     * either check it or run only from views that exist after loading.
     */
    public EventDetailBeen eventDetailBeen;

    /**
     * Created on the first showMissionDialog call and reused afterwards, so its rules text comes
     * from the detail loaded at that first call.
     */
    public BottomSheetDialog pinTuanMissionDialog;


    /**
     * Without an invitation the invitation keys are absent, and initEventAndData reads them back
     * as 0 and an empty string.
     */
    public static GoodsDetailFragment newInstance(int id){
        Bundle args = new Bundle();
        args.putInt(BUNDLE_ID,id);
        GoodsDetailFragment fragment = new GoodsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //进入拼团详情
    public int inviteUid;
    public int oid;
    public String nickname;
    public static GoodsDetailFragment newInstance(int id,int uid,int oid,String nickname){
        Bundle args = new Bundle();
        args.putInt(BUNDLE_ID,id);
        args.putInt("inviteUid",uid);
        args.putInt("oid",oid);
        args.putString("nickname",nickname);
        GoodsDetailFragment fragment = new GoodsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("商品详情");
        // getArguments() must not be null, so the fragment has to be built through one of the
        // newInstance methods.
        id = getArguments().getInt(BUNDLE_ID);
        inviteUid = getArguments().getInt("inviteUid",0);
        oid = getArguments().getInt("oid",0);
        nickname = getArguments().getString("nickname","");
        txtMenu.setVisibility(View.VISIBLE);
        // The share icon stays as the background of the layout's word, which sizes it.
        txtMenu.setBackgroundResource(R.mipmap.ic__share_grey);
        // Initial load; every value posted on the "GOODS" tag triggers the same reload, and
        // onDestroy unregisters this observer.
        mPresenter.loadGoodsDetail(id);
        observable = TagBus.getInstance().observe("GOODS");
        observable.subscribe(integer -> {
            mPresenter.loadGoodsDetail(id);
        });
        // The adapter is bound to oldItem, which showContent refills with exactly one entry, the
        // latest detail.
        adapter = new GoodsDetailAdapter(R.layout.item_goodsdetail,oldItem,1);
        recycler.setAdapter(adapter);
    }

    /**
     * Does nothing until a detail has loaded, because the title, description, picture and share
     * string all come from it.
     */
    private void share() {
        if(eventDetailBeen!=null){
            DialogUtils.showShareDialogWithCommunity(getActivity(), eventDetailBeen.getData().getTitle(), eventDetailBeen.getData().getDescribe(), "https://share.example/h5/share/shoping?shareStr=" + eventDetailBeen.getData().getShareStr(), eventDetailBeen.getData().getPic(),null, id, 11,"");
        }
    }

    /**
     * Index of the ticket preselected when the SKU sheet opens; it starts at 0 and selectEnrolment
     * updates it, so the last choice is selected again next time.
     */
    public int currentSelectPosition = 0;
    /**
     * Set by initDialog and selectEnrolment, then read by getSelectPrice and the sheet's buy
     * button.
     */
    public EventDetailBeen.EnrolmentBean currentCheck   = null;//当前选中的票类
    public GoodsDetailAdapter adapter;

    /*拼团说明*/
    private void showMissionDialog() {
        if (pinTuanMissionDialog == null) {
            pinTuanMissionDialog = new BottomSheetDialog(Objects.requireNonNull(getActivity()));
            View view = View.inflate(getContext(), R.layout.dialog_pintuan_mission, null);
            pinTuanMissionDialog.setContentView(view);
            TextView txtMissionInfo = (TextView) view.findViewById(R.id.txt_mission_info);
            txtMissionInfo.setText(eventDetailBeen.getData().getRules());
            // With bottom gravity, y = 100 lifts the sheet 100 pixels above the bottom edge.
            WindowManager.LayoutParams lp = Objects.requireNonNull(pinTuanMissionDialog.getWindow()).getAttributes();
            lp.y = 100;
            pinTuanMissionDialog.getWindow().setAttributes(lp);
            pinTuanMissionDialog.getWindow().setGravity(Gravity.BOTTOM);
            pinTuanMissionDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Makes the sheet's container transparent so only the inflated layout's own background
            // shows.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).setBackgroundResource(R.color.transparent);
            }
        }
        pinTuanMissionDialog.show();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showContent(EventDetailBeen eventDetailBeen) {
        // An empty response is ignored and the page keeps whatever it showed before.
        if(eventDetailBeen==null||eventDetailBeen.getData()==null)return;

        this.eventDetailBeen=eventDetailBeen;
        this.oldItem.clear();
        this.oldItem.add(eventDetailBeen);
        adapter.notifyDataSetChanged();

        // Only isCollect values 0 and 1 change the save views; any other value leaves them as they
        // were.
        if (eventDetailBeen.getData().getIsCollect() == 0) {
            ivSave.setImageResource(R.mipmap.ic_save_default);
            tvSave.setText("收藏");
        } else if (eventDetailBeen.getData().getIsCollect() == 1) {
            ViewColorHelper.setTint(ivSave, R.color.colorGreen);
            tvSave.setText("已收藏");
        }

        // The listener is set again on each load, and the lambda reads the parameter rather than
        // the field, so every case works on the bean from this call.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.tvSponsor:
                    int cId = eventDetailBeen.getData().getCommunityId();
                    CommunityDetailActivity.start(mContext, cId, eventDetailBeen.getData().getCommunityName());
                    break;
                case R.id.tvMore_pintuan:
                    showAllPinTuanUser();
                    break;
                case R.id.txt_pintuan1:
                    // The two quick-join entries read gBuyList items 0 and 1. They store that
                    // group's owner nickname and order id first, because showPinTuanInfo opens
                    // join dialog type 3 and reads these values after the presenter replies.
                    eventDetailBeen.getData().setInPartUser(eventDetailBeen.getData().getgBuyList().get(0).getNickname());
                    eventDetailBeen.getData().setInPartOid(eventDetailBeen.getData().getgBuyList().get(0).getId());
                    mPresenter.loadGroupBuyDetail(eventDetailBeen.getData().getgBuyList().get(0).getId());
                    break;
                case R.id.txt_pintuan2:
                    eventDetailBeen.getData().setInPartUser(eventDetailBeen.getData().getgBuyList().get(1).getNickname());
                    eventDetailBeen.getData().setInPartOid(eventDetailBeen.getData().getgBuyList().get(1).getId());
                    mPresenter.loadGroupBuyDetail(eventDetailBeen.getData().getgBuyList().get(1).getId());
                    break;
                case R.id.tvAddFollow:
                    if (eventDetailBeen.getData().getHave() == 5) {//没有加入此社群，显示信息填写dialog
                        int communityId = eventDetailBeen.getData().getCommunityId();
                        // The join request is prefilled with a greeting built from the logged-in
                        // user's nickname.
                        showAddCommunityDialog(communityId,"我是"+ App.getInstance().getLoginInfo().getNickname());
                    }
                    break;
                case R.id.tvAddress:
                    String lng=eventDetailBeen.getData().getLng();
                    String lat=eventDetailBeen.getData().getLat();
                    // Invalid coordinates end the click without opening the map. Note that
                    // MapActivity.start takes latitude before longitude.
                    if (!AppUtils.areValidCoordinates(lng, lat)) return;
                    MapActivity.start(mContext,eventDetailBeen.getData().getLat(),eventDetailBeen.getData().getLng(), eventDetailBeen.getData().getAddress());
                    break;
                case R.id.ll_more:
                    showSignUserList();
                    break;
                default:
                    break;
            }
        });

        // isGbuy 1 shows the group-buy button and the rules bar. The offset listener is removed
        // before it is added again so repeated loads do not stack copies of it.
        if(eventDetailBeen.getData().getIsGbuy()==1){
            tvBuyPintuan.setVisibility(View.VISIBLE);
            txtMissionInfo.setText(eventDetailBeen.getData().getRules());

            llMissionInfo.setVisibility(View.VISIBLE);
            appBarLayout.removeOnOffsetChangedListener(missionOffsetListener);
            appBarLayout.addOnOffsetChangedListener(missionOffsetListener);
        }else{
            tvBuyPintuan.setVisibility(View.GONE);
        }
        // toBuy 1 makes the page purchasable and shows both prices, -2 means the community has
        // expired, and any other value means expired. This block runs after the isGbuy block, so
        // the non-1 cases hide the group-buy button even when isGbuy showed it.
        if (eventDetailBeen.getData().getToBuy() == 1) {//未过期
            tvBuy.setBackgroundColor(getResources().getColor(R.color.colorGreen));
            tvBuy.setClickable(true);
            tvBuy.setText(eventDetailBeen.getData().getPrice() + "\n单独购买");
            tvBuyPintuan.setText(eventDetailBeen.getData().getGbuyPrice()+"\n拼团购买" );
        } else if (eventDetailBeen.getData().getToBuy() == -2) {//社群已过期
            tvBuy.setBackgroundColor(getResources().getColor(R.color.gray_normal));
            tvBuy.setClickable(false);
            tvBuy.setText("该社群已过期\n暂停下单");
            tvBuyPintuan.setVisibility(View.GONE);
        }else{//表单或商品已过期
            tvBuy.setBackgroundColor(getResources().getColor(R.color.gray_normal));
            tvBuy.setClickable(false);
            tvBuy.setText("已过期");
            tvBuyPintuan.setVisibility(View.GONE);
        }
        //从拼团列表项点进来的
        if (oid > 0 && inviteUid > 0 && checkLogin()) {
            if (eventDetailBeen.getData().getToBuy() != 1) {
                ToastUtils.showShort("商品已不能购买");
            } else {
                this.eventDetailBeen.getData().setInPartOid(oid);
                this.eventDetailBeen.getData().setInPartUid(inviteUid);
                this.eventDetailBeen.getData().setInPartUser(nickname);
                // Finds the invited group in gBuyList to copy its remaining countdown seconds; if
                // no id matches, djs keeps the value that came with the loaded data.
                for (EventDetailBeen.DataBean.GBuyList item : eventDetailBeen.getData().getgBuyList()) {
                    if (item.getId() == oid) {
                        this.eventDetailBeen.getData().setDjs(item.getDjs());
                        break;
                    }
                }
                initDialog(eventDetailBeen.getEnrolment(), 3);
            }
            oid = 0;
            inviteUid = 0;
        }
        // Fresh content and comment pages are built on every load; the comments bean is read
        // without a null check.
        DetailContentFragment detailContentFragment1 = DetailContentFragment.newInstance(eventDetailBeen.getData().getContent());
        CommentFragment commentFragment = CommentFragment.newInstance(
                eventDetailBeen.getData().getCommentsBean().getCommentsListBeans(), 1);
        // The first load builds the pager adapter over rootFragments. Later loads swap the list's
        // entries in place and notify the adapter created on that first load.
        if (rootFragments.size() > 0) {
            rootFragments.clear();
            rootFragments.add(detailContentFragment1);
            rootFragments.add(commentFragment);
            Objects.requireNonNull(viewpager.getAdapter()).notifyDataSetChanged();
        } else {
            rootFragments.add(detailContentFragment1);
            rootFragments.add(commentFragment);
            viewpager.setAdapter(new BasePageAdapter(getChildFragmentManager(), rootFragments, titles));
            // A limit of 2 keeps both tab pages alive while the user switches between them.
            viewpager.setOffscreenPageLimit(2);
            tab.setViewPager(viewpager);
        }
    }

    /**
     * Lists every open group in a centred dialog that is screen width divided by 1.3 wide,
     * truncated; on a 1080 px screen that gives 830 px.
     */
    private void showAllPinTuanUser() {
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pintuan_list, null);
        dialog.setContentView(view);
        // A transparent decor lets the inflated layout's own shape show instead of the default
        // dialog frame.
        Objects.requireNonNull(dialog.getWindow()).getDecorView().setBackgroundColor(Color.parseColor("#00000000"));
        view.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() / 1.3);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        Items items = new Items();
        items.addAll(eventDetailBeen.getData().getgBuyList());
        PinTuanUserAdapter adapter = new PinTuanUserAdapter(R.layout.item_pintuan_user, items);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        // Row clicks need login. The position indexes gBuyList directly, which works because items
        // was copied from that list in the same order.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            if (!checkLogin()) return;
            EventDetailBeen.DataBean.GBuyList data = (EventDetailBeen.DataBean.GBuyList) adapter1.getItem(position);
            if (data != null) {
                eventDetailBeen.getData().setInPartOid(eventDetailBeen.getData().getgBuyList().get(position).getId());
                eventDetailBeen.getData().setInPartUser(eventDetailBeen.getData().getgBuyList().get(position).getNickname());
                mPresenter.loadGroupBuyDetail(eventDetailBeen.getData().getgBuyList().get(position).getId());
                dialog.dismiss();
            }
        });
        img_close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }


    /**
     * After joining the community, other screens are told to refresh and this detail reloads so
     * its have flag and buy checks are current.
     */
    @Override
    public void setSingleInterestSuccess() {
        //刷新社群
        RxBus.getInstance().post(new CommunityChangedEvent());
        mPresenter.loadGoodsDetail(id);
    }

    /**
     * Updating the cached isCollect makes the next save tap call cancel instead of collect.
     */
    @Override
    public void collectSuccess(String msg) {
        toast("收藏成功");
        RxBus.getInstance().post(new CommunityChangedEvent());

        eventDetailBeen.getData().setIsCollect(1);
        ViewColorHelper.setTint(ivSave, R.color.colorGreen);
        tvSave.setText("已收藏");
    }

    @Override
    public void cancleCollectSuccess(String msg) {
        toast("取消收藏成功");
        tvSave.setText("收藏");
        eventDetailBeen.getData().setIsCollect(0);
        ivSave.setImageResource(R.mipmap.ic_save_default);
    }

    /**
     * Marks the cached detail's friend state as 2 after the toast.
     */
    public void addFriendSuccess(String msg) {
        toast(msg);
        eventDetailBeen.getData().setIsFriend(2);
    }

    /**
     * Presenter reply to loadGroupBuyDetail: it takes the group's fresh countdown, then opens join
     * dialog type 3 using the inPart values the click already stored.
     */
    @Override
    public void showPinTuanInfo(EventDetailBeen.DataBean.GBuyList data) {
        eventDetailBeen.getData().setDjs(data.getDjs());
        initDialog(eventDetailBeen.getEnrolment(), 3);
    }

    /**
     * Tab pages in the same order as titles, details first and then comments; showContent refills
     * this list.
     */
    public List<Fragment> rootFragments = new ArrayList<>();
    public final String[] titles = {"详情介绍", "圈友评价"};

    @Override
    public void cancleInterestSuccess() {

    }

    /**
     * Every button here needs login and a loaded detail before its case runs.
     */
    @OnClick({R.id.txt_menu, R.id.tvComment, R.id.tvSave, R.id.tvBuy, R.id.tvBuy_pintuan})
    public void onViewClicked(View view) {
        if (!checkLogin()) return;
        if (this.eventDetailBeen == null || eventDetailBeen.getData() == null) { return; }
        switch (view.getId()) {
            case R.id.txt_menu:
                share();
                break;
            case R.id.tvComment:
                // Compares the logged-in user's chat id with the seller's so users cannot open a
                // consultation with themselves.
                if (App.getInstance().getLoginInfo().getHxname().equals(this.eventDetailBeen.getData().getHxname())) {
                    ToastUtils.showShort("不能咨询自己");
                    return;
                }
                // Closes any open chat screen first so the new chat with this seller is not
                // stacked on top of an older one.
                if (ActivityUtils.isActivityExistsInStack(EaseChatActivity.class)) {
                    //结束聊天窗口
                    ActivityUtils.finishActivity(EaseChatActivity.class);
                }
                // Sends a product card to the seller's chat before the chat opens; "11" is the
                // same type code used in the intent below and in share().
                ShareUtils.sendActivityShareMessage("商品",
                        this.eventDetailBeen.getData().getHxname(), this.eventDetailBeen.getData().getId(),
                        "11",
                        this.eventDetailBeen.getData().getTitle(),
                        this.eventDetailBeen.getData().getDescribe(),
                        this.eventDetailBeen.getData().getPic(),
                        EMMessage.ChatType.Chat);
                Intent intent = new Intent(mContext, EaseChatActivity.class);
                intent.putExtra("userId", this.eventDetailBeen.getData().getHxname());
                intent.putExtra("id", this.eventDetailBeen.getData().getUserId());
                intent.putExtra("nick", this.eventDetailBeen.getData().getNickname());
                intent.putExtra("img_url", this.eventDetailBeen.getData().getPortraitUrl());
                intent.putExtra("activity_type", "11");
                startActivity(intent);
                break;
            case R.id.tvSave:
                if (this.eventDetailBeen == null) return;
                // Collecting and both buy buttons require have == 1, meaning the user has joined
                // the community; otherwise a prompt is shown instead.
                if (this.eventDetailBeen.getData().getHave() != 1) {
                    toast(mContext.getResources().getString(R.string.set_single_interest_first));
                    return;
                }
                // The detail id is a string, so it must be numeric for Integer.parseInt to
                // succeed.
                int id = Integer.parseInt(this.eventDetailBeen.getData().getId());
                if (this.eventDetailBeen.getData().getIsCollect() == 0) {
                    mPresenter.collectShop(id);
                } else {
                    mPresenter.cancelCollectShop(id);
                }
                break;
            case R.id.tvBuy:
                //单独购买
                if (this.eventDetailBeen == null) return;
                if (this.eventDetailBeen.getData().getHave() != 1) {
                    toast(mContext.getResources().getString(R.string.set_single_interest_first));
                    return;
                }
                initDialog(eventDetailBeen.getEnrolment(), 0);
                break;
            case R.id.tvBuy_pintuan:
                //拼团购买
                if (this.eventDetailBeen == null) return;
                if (this.eventDetailBeen.getData().getHave() != 1) {
                    toast(mContext.getResources().getString(R.string.set_single_interest_first));
                    return;
                }
                initDialog(eventDetailBeen.getEnrolment(), 1);
                break;
            default:
                break;
        }

    }

    private void showSignUserList() {
        if (eventDetailBeen.getData().getSignUsers() == null || eventDetailBeen.getData().getSignUsers().size() <= 0) {
            return;
        }
        start(SignUserListFragment.newInstance(eventDetailBeen.getData()));
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void initDialog(List<EventDetailBeen.EnrolmentBean> list, int type) {//0,单独购买，1，拼团，3拼团倒计时
        if (list == null || list.isEmpty()) {
            toast("该活动暂无票类信息");
            return;
        }
        if (type != 0) {
            eventDetailBeen.getData().setBuyType(2);
        } else {
            eventDetailBeen.getData().setBuyType(1);
        }

        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        View view = View.inflate(mContext, R.layout.dialog_goods_sku_layout, null);
        CountdownView countdownView = (CountdownView) view.findViewById(R.id.count_down);
        NumberButton numberButton = (NumberButton) view.findViewById(R.id.number_button);
        dialog.setContentView(view);
        TextView tvBuy = (TextView) view.findViewById(R.id.tvBuy);
        TextView txt_inPart = (TextView) view.findViewById(R.id.txt_inPart);

        TextView tvDialog_Price = (TextView) view.findViewById(R.id.tv_price);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (type == 3) {//加入拼团
            txt_inPart.setVisibility(View.VISIBLE);
            countdownView.setVisibility(View.VISIBLE);
            txt_inPart.setText("正在参与 " + eventDetailBeen.getData().getInPartUser() + " 的拼团");
            // djs holds whole seconds as a string, converted to milliseconds; "3600" becomes
            // 3,600,000 ms, a one-hour countdown that freezes at all zeros when it ends.
            countdownView.start(Integer.parseInt(eventDetailBeen.getData().getDjs()) * 1000);
            countdownView.setOnCountdownEndListener(cv -> {
                cv.stop();
                cv.allShowZero();
            });
        } else {
            txt_inPart.setVisibility(View.GONE);
            countdownView.setVisibility(View.GONE);
        }

        EnrolmentAdapter adapter = new EnrolmentAdapter(list, type);
        // The item-click listener receives this fragment together with the sheet's price view,
        // quantity button, type and adapter, so a tap can update the selection and the total.
        adapter.setOnItemClickListener(new GoodsDetailEnrolmentClickListener(this, tvDialog_Price, numberButton, type, adapter));
        recyclerView.setAdapter(adapter);

        // Quantity changes go to a listener holding this fragment, the type and the price view, so
        // the shown total can follow the count.
        initNumberButton(numberButton, tvDialog_Price, type);
        tvBuy.setOnClickListener(view1 -> {

            // This blocks purchase when limitCount minus signCount minus the chosen quantity is
            // below zero. With a limit of 10, 8 already signed and 2 chosen, the result is 0, so
            // the purchase is accepted.
            if (eventDetailBeen.getData().getLimitCount() - eventDetailBeen.getData().getSignCount() - numberButton.getNumber() < 0) {
                ToastUtils.showShort("购买数量超出限制,请重新选择数量");
                return;
            }
            if (currentCheck == null) {
                ToastUtils.showShort("请先选择一件商品");
                return;
            }

            // One buyer entry per unit, each prefilled with the logged-in nickname and phone; a
            // quantity of 3 gives three identical entries for the next screen.
            ArrayList<UserListBean> orderUserInfos = new ArrayList<>();
            for (int i = 0; i < numberButton.getNumber(); i++) {
                UserListBean orderUserInfo = new UserListBean();
                orderUserInfo.setNickname(App.getInstance().getLoginInfo().getNickname());
                orderUserInfo.setTelnum(App.getInstance().getLoginInfo().getPhone());
                orderUserInfos.add(orderUserInfo);
            }
            // Stamps single or group on the chosen ticket so the order screen receives it along
            // with the ticket.
            currentCheck.setType(type);
            //给个默认参数
            eventDetailBeen.getData().setActivityType("5");
            if (eventDetailBeen.getData().getTask_info() != null && eventDetailBeen.getData().getTask_info().getId() > 0) {
                currentCheck.setActivityType(eventDetailBeen.getData().getActivityType());
                start(InputUserInfoFragment.newInstance(orderUserInfos, tvDialog_Price.getText().toString(),
                    currentCheck, eventDetailBeen.getData(), eventDetailBeen.getData().getTask_info()));
            }else {
                start(InputUserInfoFragment.newInstance(orderUserInfos, tvDialog_Price.getText().toString(),
                        currentCheck, eventDetailBeen.getData()));
            }
            dialog.dismiss();
        });
        dialog.show();
        //初始化选中
        if (currentSelectPosition >= 0) {
            // The preselection runs after show(): it marks the remembered ticket, caps quantity at
            // its buy_limit, resets the count to 1 and fills in the matching total.
            list.get(currentSelectPosition).setCheck(1);
            currentCheck = list.get(currentSelectPosition);
            numberButton.setBuyMax(currentCheck.getBuy_limit());
            numberButton.setCount(1);
            tvDialog_Price.setText(getSelectPrice(numberButton, type));
        }
    }

    /**
     * Clears every ticket's check flag, marks the tapped one, remembers it as the current ticket
     * and index, resets quantity to 1 under its buy_limit, recomputes the total and refreshes the
     * list.
     */
    public void selectEnrolment(TextView tvDialog_Price, NumberButton numberButton, int type, EnrolmentAdapter adapter, BaseQuickAdapter adapter1, View view12, int position) {
        for (Object bean : adapter1.getData()) {
            ((EventDetailBeen.EnrolmentBean) bean).setCheck(0);
        }
        EventDetailBeen.EnrolmentBean item = (EventDetailBeen.EnrolmentBean) adapter1.getItem(position);
        if (item != null) {
            item.setCheck(1);
            currentCheck=item;
            currentSelectPosition = position;
            numberButton.setBuyMax(item.getBuy_limit());
            numberButton.setCount(1);
            tvDialog_Price.setText(getSelectPrice(numberButton, type));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Multiplies the unit price by the quantity as a double and rounds half-up to two decimals.
     * For example, "19.9" times 3 gives 59.699999…, which rounds to 59.70 and shows as 59.7. An
     * empty price returns an empty string, and every type except 0, including 3, uses the group
     * price.
     */
    private String getSelectPrice(NumberButton numberButton, int type) {//0单独购买，1，拼团
        if (type == 0) {
            if (!TextUtils.isEmpty(currentCheck.getPrice())) {
                double price = Double.parseDouble(currentCheck.getPrice());
                int result = numberButton.getNumber();
                BigDecimal b = new BigDecimal(result * price);
                return "合计：¥" + b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        } else {
            if (!TextUtils.isEmpty(currentCheck.getGbuyPrice())) {
                double price = Double.parseDouble(currentCheck.getGbuyPrice());
                int result = numberButton.getNumber();
                BigDecimal b = new BigDecimal(result * price);
                double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                LogUtils.d("钱:"+f1);
                return "合计：¥" + f1;
            }
        }
        return "";
    }

    private void initNumberButton(NumberButton numberButton, TextView txtPrice, int type) {
        numberButton.setOnNumberListener(new GoodsNumberChangeListener(this,type, txtPrice));
    }

    /**
     * Confirming dismisses the dialog, shows loading and sends the trimmed text; the success
     * callback then reloads the detail.
     */
    private void showAddCommunityDialog(int id,String tip) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_friend, null, false);
        AppCompatEditText edContent = (AppCompatEditText) view.findViewById(R.id.ed_content);
        if(!TextUtils.isEmpty(tip)){
            edContent.setText(tip);
        }
        new SweetAlertDialog(Objects.requireNonNull(getActivity()), SweetAlertDialog.NORMAL_TYPE)
            .showCancelButton(false)
            .setCustomView(view)
            .setConfirmClickListener(sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                stateLoading();
                mPresenter.setSingleInterest(id,Objects.requireNonNull(edContent.getText()).toString().trim());
            })
            .show();
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Backing list of the header adapter; it holds the latest detail as its only item.
     */
    public Items oldItem = new Items();

    @Override
    public void onDestroy() {
        // Unregisters the "GOODS" observer before the fragment is torn down, then releases every
        // video player.
        TagBus.getInstance().unregister("GOODS", observable);
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public boolean onBackPressedSupport() {
        // While a video is fullscreen, back first leaves fullscreen and stops there.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Video playback pauses and resumes with the fragment's own lifecycle.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.txt_mission_info)
    public TextView txtMissionInfo;
    @BindView(R.id.ll_mission_info)
    public RelativeLayout llMissionInfo;
    /**
     * The rules bar shows only when the app bar is fully expanded (offset 0); any collapse hides
     * it.
     */
    private final AppBarLayout.OnOffsetChangedListener missionOffsetListener = (appBarLayout, i) -> {
        if (i == 0) {
            llMissionInfo.setVisibility(View.VISIBLE);
        } else {
            llMissionInfo.setVisibility(View.GONE);
        }
    };

    public void scrollToTop(boolean b) {
        // Registers a global-layout listener carrying this fragment and the flag, so its work runs
        // on a later layout pass of the app bar.
        appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GoodsDetailLayoutListener(this,b));
    }
}
