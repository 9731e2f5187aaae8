/*
 * Shows one order looked up by the trade number in the fragment arguments, and runs the actions
 * that order allows. initEventAndData asks the presenter to load the order, with signOrder when
 * type is 11 and loadOrderDetail otherwise. showContent stores the result in orderDetailBeen,
 * fills the views, and turns on the buttons the order's go-flags allow. Until that field is set,
 * every click is ignored. The group-buy section pads the member list with placeholder slots and
 * runs a countdown. Its share dialog sends a share page link through several channels, and two
 * request codes reload the order when a started screen returns RESULT_OK.
 */
package com.sk.pritavex.module.order.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.GoodsDetailActivity;
import com.sk.pritavex.module.home.view.JoinVoteActivity;
import com.sk.pritavex.module.home.view.VoteActivity;
import com.sk.pritavex.module.interaction.view.ShareToQyActivity;
import com.sk.pritavex.module.map.view.MapActivity;
import com.sk.pritavex.module.mine.model.Processed;
import com.sk.pritavex.module.mine.view.MineFragment;
import com.sk.pritavex.module.order.adapter.OrderPinTuanAdapter;
import com.sk.pritavex.module.order.model.OrderDetailBeen;
import com.sk.pritavex.module.order.model.UserListBean;
import com.sk.pritavex.module.publish.view.ReleasePingJiaActivity;
import com.sk.pritavex.widget.superview.SuperButton;
import com.sk.pritavex.widget.superview.SuperTextView;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.common.cache.ImageLoader;
import app.common.cache.TagBus;
import app.order.listener.OrderDetailActionClickListener;
import app.order.listener.OrderDetailClickListener;
import app.order.listener.OrderDetailDialListener;
import app.order.presenter.OrderPayPresenter;
import app.order.view.OrderDetailView;
import app.common.util.AppUtils;
import app.common.util.PhoneDialer;
import app.common.util.ShareUtils;
import app.common.util.WeChatApiHolder;

import com.tencent.tauth.Tencent;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OrderDetailFragment extends BaseMvpFragment<OrderPayPresenter> implements OrderDetailView {

    /**
     * Argument key for the order's trade number, which all three factories set.
     */
    public static final String KEY_TRADE_NO = "TRADE_NO";

    @BindView(R.id.tvTitle) public TextView tvTitle;
    @BindView(R.id.stCommunityName) public SuperTextView stCommunityName;
    @BindView(R.id.tvAddress) public TextView tvAddress;
    @BindView(R.id.ivImage) public ImageView ivImage;
    @BindView(R.id.tvTime) public TextView tvTime;
    @BindView(R.id.tvEnrolmentName) public TextView tvEnrolmentName;
    @BindView(R.id.tvEnrolmentPrice) public TextView tvEnrolmentPrice;
    @BindView(R.id.tvState) public TextView tvState;
    @BindView(R.id.tvUserInfo) public TextView tvUserInfo;
    @BindView(R.id.stTotalMoney) public SuperTextView stTotalMoney;
    @BindView(R.id.stPayMoney) public SuperTextView stPayMoney;
    @BindView(R.id.tvOrderNumber) public TextView tvOrderNumber;
    @BindView(R.id.tvCreateTime) public TextView tvCreateTime;
    @BindView(R.id.sbCancle) public SuperButton sbCancle;
    @BindView(R.id.sbPay) public SuperButton sbPay;
    @BindView(R.id.sbQrCode) public SuperButton sbQrCode;
    @BindView(R.id.sbVote) public SuperButton sbVote;
    @BindView(R.id.tvCall) public TextView tvCall;
    @BindView(R.id.tvComment) public TextView tvComment;
    @BindView(R.id.sb_yaoqing) public SuperButton sb_yaoqing;
    @BindView(R.id.sb_pingjia) public SuperButton sb_pingjia;
    @BindView(R.id.ll_pintuan) public LinearLayout ll_pintuan;
    @BindView(R.id.llEvent) public LinearLayout llEvent;
    @BindView(R.id.txt_detail) public TextView txt_detail;
    @BindView(R.id.count_down) public CountdownView count_down;
    @BindView(R.id.recycler_view) public RecyclerView recycler_view;
    @BindView(R.id.stNameList) public SuperTextView stNameList;

    //快递信息
    @BindView(R.id.ll_address_type) public LinearLayout ll_address_type;
    @BindView(R.id.txt_ziqu) public TextView txt_ziqu;
    @BindView(R.id.txt_kuaidi) public TextView txt_kuaidi;
    @BindView(R.id.ll_address_info) public LinearLayout ll_address_info;
    @BindView(R.id.txt_quhuo_address) public TextView txt_quhuo_address;
    @BindView(R.id.txt_quhuo_phone) public TextView txt_quhuo_phone;

    /**
     * Trade number read from the arguments; every presenter call in this fragment is keyed by it.
     */
    public String outTradeNo;
    /**
     * Mode read from the arguments, defaulting to 0. The value 11 switches loading, cancelling,
     * result handling and labels to the vote-related calls.
     */
    public int type;
    /**
     * Entries shown by the name-list dialog, replaced wholesale by showUserList or rebuilt from
     * the order when type is 11.
     */
    public List<UserListBean> userListBeans = new ArrayList<>();
    /**
     * Last order passed to showContent. It stays null until then, and click handling and both
     * dialogs read it.
     */
    public OrderDetailBeen orderDetailBeen;
    /**
     * Set to 1 by the invite button before a reload. The next showContent resets it to 0 and opens
     * the share dialog with the fresh data.
     */
    public int isShowDialog;
    public OrderPinTuanAdapter adapter;
    /**
     * When true, each showContent for a group-buy order opens the success dialog or the share
     * dialog, depending on whether the group is full.
     */
    public boolean takeYaoQing = false;

    /**
     * Plain factory: with no type or takeYaoQing extra, initEventAndData falls back to type 0 and
     * takeYaoQing false.
     */
    public static OrderDetailFragment newInstance(String outTradeNo) {
        Bundle arg = new Bundle();
        arg.putString(KEY_TRADE_NO, outTradeNo);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Factory for opening the order with a group-buy dialog. Type is left out, so it reads as 0
     * and the order loads through loadOrderDetail.
     */
    public static OrderDetailFragment newInstance(String outTradeNo,boolean takeYaoQing) {
        Bundle arg = new Bundle();
        arg.putString(KEY_TRADE_NO, outTradeNo);
        arg.putBoolean("takeYaoQing", takeYaoQing);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Factory that sets the mode. Passing 11 makes the first load use signOrder instead of
     * loadOrderDetail.
     */
    public static OrderDetailFragment newInstance(String outTradeNo, int type) {
        Bundle arg = new Bundle();
        arg.putString(KEY_TRADE_NO, outTradeNo);
        arg.putInt("type", type);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public void initEventAndData() {
        // getArguments() is assumed non-null, which holds only when the fragment comes from one of
        // the newInstance factories.
        outTradeNo = getArguments().getString(KEY_TRADE_NO);
        type = getArguments().getInt("type", 0);
        takeYaoQing = getArguments().getBoolean("takeYaoQing",false);

        setToolBar("订单详情", true);

        // The first load depends on the mode. Type 11 goes through signOrder and any other type
        // through loadOrderDetail.
        if (type == 11) {
            mPresenter.signOrder(outTradeNo);
        } else {
            mPresenter.loadOrderDetail(outTradeNo);
        }

    }

    @OnClick({R.id.tvCall, R.id.tvComment, R.id.sbCancle, R.id.sbPay, R.id.stNameList, R.id.llEvent,
    R.id.sbQrCode,R.id.sb_yaoqing,R.id.sb_pingjia, R.id.sbVote
    })
    public void onViewClicked(View view) {
        if (orderDetailBeen == null) return;
        String refundMoney="";
        // The refund note is added only when pay_money parses to a positive number. With "0" or an
        // unparseable amount it stays empty, and the string only appears in the cancel dialog.
        try {
            if (Double.parseDouble(orderDetailBeen.getPay_money())>0) {
                refundMoney="(订单金额将原路返还至您的支付账户)";
            }
        }catch (NumberFormatException e){
        }
        switch (view.getId()) {
            case R.id.llEvent:
                // For type 11, any VoteActivity already in the stack is finished first, so the
                // order's vote screen opens as a single fresh instance.
                if (type == 11) {
                    if (ActivityUtils.isActivityExistsInStack(VoteActivity.class)) {
                        ActivityUtils.finishActivity(VoteActivity.class);
                    }
                    VoteActivity.start(mContext,orderDetailBeen.getActivityId());
                }else {
                    // Activity type "7" opens the goods page. Any other type opens the event page
                    // and is passed as an int, so it must be a numeric string.
                    if (orderDetailBeen!=null&&orderDetailBeen.getActivityType().equals("7")){
                        GoodsDetailActivity.start(mContext,orderDetailBeen.getActivityId());
                    }else {
                        EventDetailActivity.start(mContext,orderDetailBeen.getActivityId(),Integer.parseInt(orderDetailBeen.getActivityType()));
                    }
                }
                break;
            case R.id.tvCall:
                if (orderDetailBeen==null)return;
                // The pickup phone is dialled when one is present; otherwise the order's general
                // phone is used.
                if (TextUtils.isEmpty(orderDetailBeen.getPickupPhone())){
                    PhoneDialer.dial(orderDetailBeen.getPhone());
                }else {
                    PhoneDialer.dial(orderDetailBeen.getPickupPhone());
                }
                break;
            case R.id.tvComment:
                // Chat needs a logged-in user. If the organizer's chat name equals the user's own,
                // a toast is shown instead of opening a chat with oneself.
                if (App.getInstance().getLoginInfo()==null)return;
                if (App.getInstance().getLoginInfo().getHxname().equals(orderDetailBeen.getHxname())){
                    toast("该活动主办方是自己");
                    return;
                }
                // An open chat screen is finished before the new one starts, so the chat always
                // targets this order's organizer.
                if (ActivityUtils.isActivityExistsInStack(EaseChatActivity.class)) {
                    ActivityUtils.finishActivity(EaseChatActivity.class);
                }
                Intent intent = new Intent(mContext, EaseChatActivity.class);
                intent.putExtra("userId", orderDetailBeen.getHxname());
                intent.putExtra("id",orderDetailBeen.getUserId());
                intent.putExtra("nick", orderDetailBeen.getNickname());
                intent.putExtra("img_url", orderDetailBeen.getPortraitUrl());
                startActivity(intent);
                break;
            case R.id.sbCancle:
                // Cancelling asks for confirmation first, and the message carries the refund note
                // computed above. Only the positive button calls the presenter.
                new AlertDialog.Builder(mActivity)
                        .setMessage("确定取消报名吗?\n"+refundMoney)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Type 11 orders are cancelled through the vote-specific call and all
                            // others through cancelOrder. The result arrives in cancleSuccess.
                            if (type == 11) {
                                mPresenter.cancelVoteOrder(outTradeNo);
                            } else {
                                mPresenter.cancelOrder(outTradeNo);
                            }

                        })
                        .setNegativeButton("取消", null).show();
                break;
            case R.id.sbPay:

                // Payment opens in a new fragment given the same trade number and mode, so it
                // follows the same type-11 branching.
                start(OrderPayFragment.newInstance(outTradeNo, type));
                break;
            case R.id.sbQrCode:
                if (orderDetailBeen == null) return;
                OrderQrCodeActivity.start(mContext,orderDetailBeen);
                break;
            case R.id.sbVote:

                // Any open JoinVoteActivity is finished before the new one starts; the extras copy
                // the vote details from the loaded order.
                if (ActivityUtils.isActivityExistsInStack(JoinVoteActivity.class)) {
                    ActivityUtils.finishActivity(JoinVoteActivity.class);
                }

                Intent intent1 = new Intent(getActivity(), JoinVoteActivity.class);
                intent1.putExtra("vote_name", orderDetailBeen.getTitle());
                intent1.putExtra("id", orderDetailBeen.getActivityId());
                intent1.putExtra("people_num", orderDetailBeen.getSignCount());
                intent1.putExtra("check_num", orderDetailBeen.getViews());
                intent1.putExtra("sign",orderDetailBeen.getSignTime());
                intent1.putExtra("community", orderDetailBeen.getCommunityName());
                intent1.putExtra("price", orderDetailBeen.getPrice());
                intent1.putExtra("tip", orderDetailBeen.getRefundTip());
                intent1.putExtra("community_id",orderDetailBeen.getCommunityId());

                // Request code 1 is handled in onActivityResult, where it reloads through
                // signOrder only when type is 11.
                startActivityForResult(intent1, 1);
                break;
            case R.id.sb_pingjia:
                Intent pingjia = new Intent(mContext, ReleasePingJiaActivity.class);
                pingjia.putExtra("shopingId", orderDetailBeen.getActivityId());
                pingjia.putExtra("orderId",orderDetailBeen.getId());
                // Request code 2 triggers a reload through loadOrderDetail on RESULT_OK.
                startActivityForResult(pingjia,2);
                break;
            case R.id. sb_yaoqing:
                // The flag is set before the reload so that the showContent it triggers opens the
                // share dialog with up-to-date member counts; stateLoading is cleared there by
                // stateMain.
                isShowDialog=1;
                stateLoading();
                mPresenter.loadOrderDetail(outTradeNo);
                break;
            case R.id.stNameList:
                // For type 11 the list is rebuilt as one entry taken from the order's real name
                // and phone. Other types show whatever showUserList last stored.
                if (type==11){
                    userListBeans.clear();
                    UserListBean userListBean=new UserListBean();
                    userListBean.setNickname(orderDetailBeen.getRealname());
                    userListBean.setTelnum(orderDetailBeen.getUserPhone());
                    userListBean.setTicketName("");
                    userListBeans.add(userListBean);
                }
                showUserListDialog(userListBeans);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results trigger no reload.
        if (requestCode==1&&resultCode==Activity.RESULT_OK){
            // A vote result reloads only type 11 orders; other types ignore request code 1.
            if (type == 11) {
                mPresenter.signOrder(outTradeNo);
            }
        }else if (requestCode==2&&resultCode==Activity.RESULT_OK){
            mPresenter.loadOrderDetail(outTradeNo);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }



    /**
     * Builds one dialog row per entry as "nickname(phone)".
     */
    private void showUserListDialog(List<UserListBean> data) {
        CharSequence[] item = new CharSequence[data.size()];
        for (int i = 0; i < data.size(); i++) {
            // The address is appended only when address_id is set and is not "0". The province,
            // city, county and street parts are joined with no separator.
            if (data.get(i).getAddress_id()!=null&&!data.get(i).getAddress_id().equals("0")){
                item[i] = data.get(i).getNickname() + "(" + data.get(i).getTelnum() + ")\n地址:"+data.get(i).getAddressInfo().getProvice_text()+data.get(i).getAddressInfo().getCity_text()+data.get(i).getAddressInfo().getCounty_text()+data.get(i).getAddressInfo().getAddress();

            }else {
                item[i] = data.get(i).getNickname() + "(" + data.get(i).getTelnum() + ")";
            }

        }
        new AlertDialog.Builder(mContext)
                .setItems(item, (dialogInterface, i) -> {

                })
                .show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showContent(OrderDetailBeen data) {

        // The order is stored first, because the click handlers and the share dialog opened
        // further down read this field.
        this.orderDetailBeen=data;
        tvTitle.setText(data.getTitle());
        stCommunityName.setTitleText(data.getCommunityName());
        tvAddress.setText(data.getAddress());
        ImageLoader.loadImage(mActivity, data.getPic(), ivImage);
        tvTime.setText(data.getStartTime());
        tvEnrolmentName.setText(data.getTicketName());
        tvEnrolmentPrice.setText("¥" + data.getPrice());
        tvState.setText(data.getOrderStatus_text());
        tvUserInfo.setText("主办方:" + data.getCommunityName() + "(" + data.getPhone() + ")");
        stTotalMoney.setRightString("¥" + data.getTotalFee());
        stPayMoney.setRightString("¥" + data.getRealFee());
        tvOrderNumber.setText("订单编号:" + outTradeNo);
        tvCreateTime.setText("创建时间:" + data.getCreateTime());

        // Type "7" orders relabel the code and cancel buttons. Later visibility checks still
        // apply.
        if (data.getActivityType().equals("7")){
            sbQrCode.setText("提货码");
            sbCancle.setText("取消订单");
        }

        // Only non-vote orders also run queryOrder after each render.
        if (type != 11) {
            mPresenter.queryOrder(outTradeNo);
        }
        // When a minimum group size is set, the member list is padded with placeholder slots up to
        // that size.
        if (data.getGbuyMin() > 0) {
            adapter = new OrderPinTuanAdapter(getActivity());
            List<OrderDetailBeen.GBuyList> gBuyLists = new ArrayList<>(data.getgBuyList());  //返回的拼团数组
             OrderDetailBeen.GBuyList temp; //填充值的对象
            // The loop adds gbuyMin minus joined slots. For example, gbuyMin 5 with 2 joined runs
            // i = 0..2 and adds 3 placeholders, for 5 cells in total. If the joined count already
            // reaches the minimum, nothing is added.
            for (int i = 0; i <=data.getGbuyMin()-data.getgBuyList().size()-1; i++) {
                temp = new OrderDetailBeen.GBuyList();
                temp.setUserId("-1");
                temp.setNickname("待邀请");
                temp.setPortraitUrl("add");
                gBuyLists.add(temp);
            }
            adapter.setNewData(gBuyLists);
            recycler_view.setAdapter(adapter);
        }

        // Each action button's visibility mirrors a server flag, where only the value 1 shows the
        // button. Later blocks may still hide the invite button.
        if (data.getGoCancel() == 1) {
            sbCancle.setVisibility(View.VISIBLE);
        } else {
            sbCancle.setVisibility(View.GONE);
        }

        if (data.getGoPay() == 1) {
            sbPay.setVisibility(View.VISIBLE);
        } else {
            sbPay.setVisibility(View.GONE);
        }

        if (data.getGoSign() == 1) {
            sbVote.setVisibility(View.VISIBLE);
        } else {
            sbVote.setVisibility(View.GONE);
        }
        if (data.getGoInvite()==1){
            sb_yaoqing.setVisibility(View.VISIBLE);
        }else {
            sb_yaoqing.setVisibility(View.GONE);
        }

        if (data.getGoComment()==1){
            sb_pingjia.setVisibility(View.VISIBLE);
        }else {
            sb_pingjia.setVisibility(View.GONE);
        }

        // The code button is shown only when the order carries QR code info, whatever label the
        // type "7" block gave it.
        if (TextUtils.isEmpty(data.getQrCodeInfo())){
            sbQrCode.setVisibility(View.GONE);
        }else {
            sbQrCode.setVisibility(View.VISIBLE);
        }

        // Vote orders override the ticket label set above and show the signer from the order
        // itself on the name-list row.
        if (type==11){
            tvEnrolmentName.setText("报名费用");
            stNameList.setRightString(data.getRealname()+"("+data.getUserPhone()+")");
        }

        //如果订单没有拼团值，则隐藏此消息
        if (data.getBuyType()==2) {
            ll_pintuan.setVisibility(View.VISIBLE);
            // The group is complete when gbuyMin equals the joined count. For example, 3 and 3
            // gives "拼团成功", while 3 and 1 shows "已有1人参团," with the countdown running.
            if (orderDetailBeen.getGbuyMin()-orderDetailBeen.getgBuyList().size()==0) {
                if (takeYaoQing) {
                    showSucecssPinTuanDialog();
                }

                txt_detail.setText("拼团成功");
                count_down.setVisibility(View.GONE);
                // A full group hides the invite button even when goInvite is 1, because this runs
                // after the flag check.
                sb_yaoqing.setVisibility(View.GONE);
            }else {
                if (takeYaoQing) {
                    showSharePinTuanDialog();
                }
                txt_detail.setText("已有"+orderDetailBeen.getgBuyList().size()+"人参团,");
                count_down.setVisibility(View.VISIBLE);
                // getDjs is multiplied by 1000 because the countdown takes milliseconds; 3600
                // becomes 3600000, an hour.
                count_down.start(orderDetailBeen.getDjs() * 1000);

                // When the time runs out the view is stopped and forced to show all zeros.
                count_down.setOnCountdownEndListener(cv -> {
                    cv.stop();
                    cv.allShowZero();
                });

            }


            // This check comes after the visibility was set, so an unpaid order (payStatus 0)
            // hides the group-buy section in every case.
            if (data.getPayStatus()==0){
                ll_pintuan.setVisibility(View.GONE);
            }

        }else {
            ll_pintuan.setVisibility(View.GONE);
        }

        // Runs after the render so the share dialog reads the freshly stored order. The flag is
        // cleared first, so later reloads don't reopen it.
        if (isShowDialog==1) {
            isShowDialog=0;
            stateMain();
            showSharePinTuanDialog();
        }

        // Send type 2 shows the pickup block; any other value hides both pickup layouts.
        if (orderDetailBeen!=null&&orderDetailBeen.getSendType()==2){
            ll_address_info.setVisibility(View.VISIBLE);
            ll_address_type.setVisibility(View.VISIBLE);

            // setCompoundDrawables draws using the drawable's own bounds, so each icon is sized to
            // 12 by 16 dp, converted to pixels, before it is attached.
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_address_green);
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12), AutoSizeUtils.dp2px(App.getInstance(), 16));//第一0是距左边距离，第二0是距上边距离
            txt_quhuo_address.setCompoundDrawables(drawable, null, null, null);
            txt_quhuo_address.setText("取货地址:"+data.getAddress());

            Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_phone_num);
            drawable1.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12), AutoSizeUtils.dp2px(App.getInstance(), 16));//第一0是距左边距离，第二0是距上边距离
            txt_quhuo_phone.setCompoundDrawables(drawable1, null, null, null);
            txt_quhuo_phone.setText("联系电话:"+data.getPickupPhone());
            // Tapping the address opens the map only when AppUtils accepts the coordinates.
            // MapActivity.start takes latitude before longitude.
            txt_quhuo_address.setOnClickListener(v->{
                final String lng = data.getLng();
                final String lat = data.getLat();
                if (!AppUtils.areValidCoordinates(lng, lat)) return;
                MapActivity.start(mContext, lat, lng,data.getAddress());
            } );
            // Tapping the pickup phone is handled by the dial listener, which gets this fragment
            // and the order.
            txt_quhuo_phone.setOnClickListener(new OrderDetailDialListener(this,data));
        }else {
            ll_address_info.setVisibility(View.GONE);
            ll_address_type.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserList(List<UserListBean> list) {
        // The list is kept for the name-list dialog, and its first entry is shown on the row. A
        // null or empty list shows a toast instead.
        this.userListBeans = list;
        if (userListBeans != null && userListBeans.size() > 0) {
            UserListBean userListBean = list.get(0);
            stNameList.setRightString(userListBean.getNickname() + "(" + userListBean.getTelnum() + ")");
        } else {
            toast("暂无报名人信息");
        }
    }

    @Override
    public void cancleSuccess(OrderDetailBeen orderBean) {
        // The order returned by cancelling is rendered again, so the status and button flags
        // update in place.
        showContent(orderBean);

        // For vote orders the vote list is notified only while MyOrderFragment is registered with
        // App, and the signer list is then reloaded.
        if (type==11){
            if (App.getInstance().hasFragment(MyOrderFragment.class.getSimpleName())){
                TagBus.getInstance().post("ORDERTVOTELIST",1);
            }

            mPresenter.loadUserList();
        }
    }

    @Override
    public void getProcessed(Processed processed) {
        // The badge events are posted only when voteRepulseIcon is zero or less. MINE_USERINFO
        // also needs MineFragment to be registered with App.
        if (processed.getVoteRepulseIcon()<=0){
            TagBus.getInstance().post("ORDERTABBADGE",1);
            if (App.getInstance().hasFragment(MineFragment.class.getSimpleName())){
                TagBus.getInstance().post("MINE_USERINFO", 5);
            }
        }
    }

    @Override
    public void initInject() {
        // Base injection runs before this fragment is injected through its fragment component.
        super.initInject();
        getFragmentComponent().inject(this);
    }


    //拼团成功
    @SuppressLint("SetTextI18n")
    private void showSucecssPinTuanDialog() {
        // Requires an attached activity: requireNonNull throws if getActivity() is null.
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()));

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_success_pintuan, null);
        dialog.setContentView(view);
        // getLayoutParams is read only after setContentView, because the view was inflated without
        // a parent. The width is ScreenUtils.getScreenWidth() / 1.3 truncated, so for example 1080 becomes 830.
        view.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() / 1.3);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        dialog.show();
    }


    //已经分享了几个人去拼团
    @SuppressLint("SetTextI18n")
    private void showSharePinTuanDialog() {
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()));

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_pintuan, null);
        dialog.setContentView(view);
        view.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth() / 1.3);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        // This countdown belongs to the dialog layout and shadows the field of the same name; the
        // fragment's own countdown is left untouched.
        CountdownView count_down = view.findViewById(R.id.count_down);
        TextView txt_num = view.findViewById(R.id.txt_num);

        LinearLayout ll_weixin_friend=view.findViewById(R.id.ll_weixin_friend);
        LinearLayout ll_qq=view.findViewById(R.id.ll_qq);
        LinearLayout ll_qy=view.findViewById(R.id.ll_qy);
        LinearLayout ll_code=view.findViewById(R.id.ll_code);

        // Shows the slots still open, gbuyMin minus joined; 5 and 2 reads "还差3人拼团成功".
        txt_num.setText("还差"+(orderDetailBeen.getGbuyMin()-orderDetailBeen.getgBuyList().size())+"人拼团成功");
        count_down.start(orderDetailBeen.getDjs() * 1000);

        count_down.setOnCountdownEndListener(cv -> {
            cv.stop();
            cv.allShowZero();
        });

        String url;

        // Type "7" orders share the shop page and all others the activity page. Both add the
        // order's shareStr as the query value.
        if (orderDetailBeen.getActivityType().equals("7")){
            url="https://app.example/h5/share/shoping?shareStr="+orderDetailBeen.getShareStr();
        }else {
            url="https://app.example/h5/share/activity?shareStr="+orderDetailBeen.getShareStr();
        }

        String imageUrl=orderDetailBeen.getPic();

        String title=orderDetailBeen.getTitle();
        String info=orderDetailBeen.getDescribe();

        // The WeChat option hands the link, image, title and description to
        // OrderDetailActionClickListener along with this fragment.
        ll_weixin_friend.setOnClickListener(new OrderDetailActionClickListener(this,url,imageUrl,title,info));
        ll_qq.setOnClickListener( v->{
            // A Tencent instance is created on each tap, using the host activity, and passed to
            // ShareUtils for the QQ share.
            Tencent shareTx = Tencent.createInstance("YOUR_QQ_APP_ID", Objects.requireNonNull(getActivity()));
            ShareUtils.shareToQQ(url,imageUrl,title,info,getActivity(),shareTx);
        } );

        // The third channel opens ShareToQyActivity with the share text, image and activity id.
        // The "type" extra must parse as an int for non-"7" orders.
        ll_qy.setOnClickListener( v->{
            Intent intent=new Intent(getActivity(), ShareToQyActivity.class);
            intent.putExtra("title",title);
            intent.putExtra("content",info);
            intent.putExtra("imageUrl",imageUrl);
            intent.putExtra("id",orderDetailBeen.getActivityId());
            if (orderDetailBeen.getActivityType().equals("7")){
                // The "type" extra is the int 11 for type "7" orders and the activity type as an int
                // otherwise.
                intent.putExtra("type",11);
            }else {
                intent.putExtra("type",Integer.parseInt(orderDetailBeen.getActivityType()));
            }
            ActivityUtils.startActivity(intent);
        } );

        // The code option is handled by OrderDetailClickListener, which only receives this
        // fragment.
        ll_code.setOnClickListener(new OrderDetailClickListener(this));

        dialog.show();

    }

    /**
     * Gets the WeChat API from the shared holder and lets ImageLoader load the image and send the
     * web share. The view argument is not read.
     */
    public  void shareToWeixin(String webUrl, String imagePath, String title, String description, View view){
        IWXAPI api = WeChatApiHolder.getInstance(getActivity()).getApi();
        ImageLoader.shareWebImage(App.getInstance(),webUrl,imagePath,title,description,api, 2);
    }

}
