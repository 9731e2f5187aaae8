/*
 * Shows an event or goods order for payment and starts payment requests through the injected
 * PayPresenter. The arguments pick one of two modes. With an order number (KEY_NUMBER), it asks
 * the presenter for the order, its info or a refund, and showContent and showUserList fill the
 * screen. Without one, it renders the event, ticket and users passed in. Tapping buy checks that
 * the chosen payment app is installed, then either pre-checks a new order, whose checkSuccess
 * callback picks the goods or activity request, or pays the stored order again. paySuccess
 * notifies open screens and moves on; payFail stores the order number and queries the order again.
 */
package com.sk.pritavex.module.order.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.http.request.CreateOrderParams;
import com.sk.pritavex.module.home.model.EventDetailBeen;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.GoodsDetailActivity;
import com.sk.pritavex.module.home.view.NoticeActivity;
import com.sk.pritavex.module.map.view.MapActivity;
import com.sk.pritavex.module.order.model.OrderDetailBeen;
import com.sk.pritavex.module.order.model.UserListBean;
import com.sk.pritavex.widget.superview.SuperTextView;

import app.common.cache.TagBus;
import app.common.cache.ImageLoader;
import app.city.CityStore;
import app.pay.alipay.OrderSignUtils;
import app.order.view.PayView;
import app.order.presenter.PayPresenter;
import app.order.listener.OrderPayDialListener;
import app.order.listener.OrderPayDetailDialListener;
import app.common.util.AppUtils;
import app.common.util.SmsCountDownTimer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 订单支付
 */

public class OrderPayFragment extends BaseMvpFragment<PayPresenter> implements PayView {

    /**
     * Argument keys shared by the newInstance factories and initEventAndData; the type and from
     * arguments use the literal keys "type" and "from" instead, so readers and writers must use
     * the same literals.
     */
    public static final String KEY_USER_LIST = "USER_LIST";
    public static final String KEY_TOTAL_MONEY = "TOTAL_MONEY";
    public static final String KEY_ENROLMENT = "ENROLMENT";
    public static final String KEY_DATA = "KEY_DATA";
    /**
     * The presence of this key alone selects existing-order mode in initEventAndData.
     */
    public static final String KEY_NUMBER = "KEY_NUMBER";

    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvBuy)
    public TextView tvBuy;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.stAliPay)
    public SuperTextView stAliPay;
    @BindView(R.id.stWeChat)
    public SuperTextView stWeChat;
    @BindView(R.id.stUserInfo)
    public SuperTextView stUserInfo;
    @BindView(R.id.stPayMoney)
    public SuperTextView stPayMoney;
    @BindView(R.id.stTotalMoney)
    public SuperTextView stTotalMoney;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.bottom_layout)
    public LinearLayout bottomLayout;
    @BindView(R.id.agreement_tv)
    public TextView agreement_tv;
    @BindView(R.id.stCommunityName)
    public SuperTextView stCommunityName;
    @BindView(R.id.ll_address_info)
    public LinearLayout ll_address_info;
    @BindView(R.id.ll_address_type)
    public LinearLayout ll_address_type;
    @BindView(R.id.txt_ziqu)
    public TextView txt_ziqu;
    @BindView(R.id.txt_kuaidi)
    public TextView txt_kuaidi;
    @BindView(R.id.txt_quhuo_address)
    public TextView txt_quhuo_address;
    @BindView(R.id.txt_quhuo_phone)
    public TextView txt_quhuo_phone;

    /**
     * Users passed in for a new order; initEventAndData reads element 0 without a check, so a
     * new-order caller must pass at least one.
     */
    public ArrayList<UserListBean> orderUserInfos;
    public String totalMoney;
    public EventDetailBeen.EnrolmentBean enrolmentBean;
    public EventDetailBeen.DataBean dataBean;
    /**
     * Users of an existing order, set by showUserList; null until then, in which case a tap on the
     * user row returns without a dialog.
     */
    public List<UserListBean> userListBeans;
    /**
     * Empty in new-order mode until payFail stores a number; after that, a buy tap pays the stored
     * order again instead of pre-checking.
     */
    public String outTradeNo;
    /**
     * Never null: Bundle.getString with a default returns "" for a missing or null value, so the
     * equals call in paySuccess cannot throw.
     */
    public String from = "";
    /**
     * Order shown by showContent; reCreateOrder sends nothing while this is null.
     */
    public OrderDetailBeen orderDetailBeen;
    /**
     * Mode flag from the arguments, 0 when absent; 11 requests a refund on load, skips the
     * pre-check on buy, fills the user row from the order and changes the detail screen opened by
     * paySuccess.
     */
    public int type;

    /**
     * New-order mode: the list and beans go in as parcelables, so UserListBean, EnrolmentBean and
     * DataBean must be Parcelable.
     */
    public static OrderPayFragment newInstance(ArrayList<UserListBean> orderUserInfos, String totalMoney,
                                               EventDetailBeen.EnrolmentBean mEnrolmentBean,
                                               EventDetailBeen.DataBean dataBeen) {
        OrderPayFragment orderPayFragment = new OrderPayFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_USER_LIST, orderUserInfos);
        bundle.putString(KEY_TOTAL_MONEY, totalMoney);
        bundle.putParcelable(KEY_ENROLMENT, mEnrolmentBean);
        bundle.putParcelable(KEY_DATA, dataBeen);
        orderPayFragment.setArguments(bundle);
        return orderPayFragment;
    }

    /**
     * Existing-order mode, with type left at its default of 0 and from at "".
     */
    public static OrderPayFragment newInstance(String outTradeNo) {
        OrderPayFragment orderPayFragment = new OrderPayFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NUMBER, outTradeNo);
        orderPayFragment.setArguments(bundle);
        return orderPayFragment;
    }

    public static OrderPayFragment newInstance(String outTradeNo, int type) {
        OrderPayFragment orderPayFragment = new OrderPayFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NUMBER, outTradeNo);
        bundle.putInt("type", type);
        orderPayFragment.setArguments(bundle);
        return orderPayFragment;
    }

    /**
     * from only matters in paySuccess, where "vote_detail" closes the host activity with a result.
     */
    public static OrderPayFragment newInstance(String outTradeNo, int type, String from) {
        OrderPayFragment orderPayFragment = new OrderPayFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_NUMBER, outTradeNo);
        bundle.putInt("type", type);
        bundle.putString("from", from);
        orderPayFragment.setArguments(bundle);
        return orderPayFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_pay;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initEventAndData() {
        setToolBar("订单详情", true);
        // requireNonNull fails at once with a NullPointerException when the fragment has no
        // activity.
        agreement_tv.setText(AppUtils.colorizeBookTitle(getString(R.string.s_click_agreement_pay), Objects.requireNonNull(getActivity())));
        // The agreement box starts checked, so the buy button starts clickable in the enabled
        // colour; the listener keeps colour and clickability in step with the box.
        checkbox.setChecked(true);
        tvBuy.setBackgroundColor(Color.parseColor("#209020"));
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvBuy.setClickable(true);
                tvBuy.setBackgroundColor(Color.parseColor("#209020"));
            } else {
                tvBuy.setBackgroundColor(Color.parseColor("#b8b8b8"));
                tvBuy.setClickable(false);
            }
        });

        // An order number selects existing-order mode; the screen is then filled later by
        // showContent and showUserList instead of from arguments.
        if (getArguments().containsKey(KEY_NUMBER)) {
            from = getArguments().getString("from", "");
            outTradeNo = getArguments().getString(KEY_NUMBER);
            type = getArguments().getInt("type", 0);
            // Type 11 only requests a refund; other types request both the order and its info.
            if (type == 11) {
                mPresenter.requestRefund(outTradeNo);
            } else {
                mPresenter.queryOrder(outTradeNo);
                mPresenter.loadOrderInfo(outTradeNo);
            }
        } else {
            // New-order mode: dataBean and orderUserInfos are dereferenced below without checks,
            // so both must be present and the list non-empty.
            orderUserInfos = getArguments().getParcelableArrayList(KEY_USER_LIST);
            totalMoney = getArguments().getString(KEY_TOTAL_MONEY);
            enrolmentBean = getArguments().getParcelable(KEY_ENROLMENT);
            dataBean = getArguments().getParcelable(KEY_DATA);

            tvTitle.setText(dataBean.getTitle());
            tvTime.setText(dataBean.getStartTime());
            tvAddress.setText(dataBean.getAddress());

            // Only the first user is shown here; the user row lists every user.
            stUserInfo.setRightString(orderUserInfos.get(0).getNickname() + "(" + orderUserInfos.get(0).getTelnum() + ")");
            stCommunityName.setCenterString(dataBean.getCommunityName());
            ImageLoader.loadImage(mActivity, dataBean.getPic(), ivImage);
            // totalMoney is shown exactly as passed, while showContent adds the "¥" prefix itself.
            stPayMoney.setRightString(totalMoney);
            stTotalMoney.setRightString(totalMoney);
            tvPrice.setText(totalMoney);
            tvBuy.setText("马上支付");

            // WeChat is the default; AliPay is cleared after the row click listeners are set but
            // before the checkbox listeners, so no checkbox listener fires during setup.
            stWeChat.setCbChecked(true);
            stWeChat.setOnClickListener(v -> {
                stAliPay.setCbChecked(false);
                stWeChat.setCbChecked(true);
            });

            stAliPay.setOnClickListener(v -> {
                stAliPay.setCbChecked(true);
                stWeChat.setCbChecked(false);
            });

            stAliPay.setCbChecked(false);

            // Checking one box clears the other; the cleared box's listener then sees false and
            // does nothing, so the pair cannot call each other in a loop.
            stWeChat.setOnCheckBoxCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    stAliPay.setCbChecked(false);
                }
            });

            stAliPay.setOnCheckBoxCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    stWeChat.setCbChecked(false);
                }
            });

            // Send type 2 shows the pickup address and phone block; any other value hides both
            // layouts.
            if (dataBean.getSendType() == 2) {
                ll_address_info.setVisibility(View.VISIBLE);
                ll_address_type.setVisibility(View.VISIBLE);
                //文本左边添加drawable
                Drawable mdrawable = getResources().getDrawable(R.mipmap.icon_address_green);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set
                // first: 12 by 16 dp, e.g. 36 by 48 px at a density of 3.
                mdrawable.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12), AutoSizeUtils.dp2px(App.getInstance(), 16));
                txt_quhuo_address.setCompoundDrawables(mdrawable, null, null, null);
                txt_quhuo_address.setText("取货地址:" + dataBean.getAddress());

                Drawable phonedrawable = getResources().getDrawable(R.mipmap.icon_phone_num);
                phonedrawable.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12), AutoSizeUtils.dp2px(App.getInstance(), 16));
                txt_quhuo_phone.setCompoundDrawables(phonedrawable, null, null, null);
                txt_quhuo_phone.setText("联系电话:" + dataBean.getPickupPhone());

                // Opens the map only when the coordinates pass the check; note that
                // MapActivity.start takes latitude before longitude.
                txt_quhuo_address.setOnClickListener(v -> {
                    String lng = dataBean.getLng();
                    String lat = dataBean.getLat();

                    if (!AppUtils.areValidCoordinates(lng, lat)) {
                        return;
                    }
                    MapActivity.start(mContext, lat, lng, dataBean.getAddress());
                });
                // This dial listener gets only the fragment; the one in showContent also gets the
                // order.
                txt_quhuo_phone.setOnClickListener(new OrderPayDialListener(this));
            } else {
                ll_address_info.setVisibility(View.GONE);
                ll_address_type.setVisibility(View.GONE);
            }
        }

    }

    /**
     * ButterKnife routes taps on these views here.
     */
    @OnClick({R.id.stUserInfo, R.id.stWeChat, R.id.stAliPay, R.id.tvBuy, R.id.agreement_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agreement_tv:
                NoticeActivity.start(getActivity(), 3, "支付协议");
                break;
            case R.id.stWeChat:
            case R.id.stAliPay:
                // Each flag comes from the tapped id, so exactly one of the two boxes ends up
                // checked.
                stWeChat.setCbChecked(view.getId() == R.id.stWeChat);
                stAliPay.setCbChecked(view.getId() == R.id.stAliPay);
                break;
            case R.id.stUserInfo:
                CharSequence[] ss;
                // Existing-order mode lists userListBeans and stops if they have not arrived;
                // new-order mode lists the users passed in. Each entry reads nickname(phone).
                if (!TextUtils.isEmpty(outTradeNo)) {
                    if (userListBeans == null) {
                        return;
                    }
                    ss = new CharSequence[userListBeans.size()];

                    for (int i = 0; i < userListBeans.size(); i++) {
                        ss[i] = userListBeans.get(i).getNickname() + "(" + userListBeans.get(i).getTelnum() + ")";
                    }
                } else {
                    ss = new CharSequence[orderUserInfos.size()];

                    for (int i = 0; i < orderUserInfos.size(); i++) {
                        ss[i] = orderUserInfos.get(i).getNickname() + "(" + orderUserInfos.get(i).getTelnum() + ")";
                    }
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // The empty handler means picking an entry changes nothing; AlertDialog closes the
                // list after the pick.
                builder.setItems(ss, (dialog, which) -> {
                });
                builder.show();
                break;
            case R.id.tvBuy:
                /**第一步：验证是否已经安装客户端*/
                if (stWeChat.getCbisChecked()) {
                    // isAppInstalled checks by package name; if neither box is checked, no install
                    // check runs.
                    boolean isWeChatInstall = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm");
                    if (!isWeChatInstall) {
                        toast("请先安装微信客户端");
                        return;
                    }
                } else if (stAliPay.getCbisChecked()) {
                    boolean isAliPayInstall = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.eg.android.AlipayGphone");
                    if (!isAliPayInstall) {
                        toast("请先安装支付宝客户端");
                        return;
                    }
                }

                // The loading state is shown before either request path is chosen.
                stateLoading();

                // No order number means a new order that must first be pre-checked; with one,
                // passed in or stored by payFail, the stored order is paid again.
                if (TextUtils.isEmpty(outTradeNo)) {
                    if (type != 11) {
                        preCheckOrder();
                    }
                } else {
                    reCreateOrder();
                }
                break;
        }
    }

    /**
     * 预下单接口
     */
    private void preCheckOrder() {
        CreateOrderParams createOrderParams = new CreateOrderParams();
        createOrderParams.setPageFrom("index");
        createOrderParams.setAppFrom("android");
        createOrderParams.setArea_id(CityStore.getAreaId());
        // The version name loses a "-debug" suffix, e.g. "1.2.0-debug" becomes "1.2.0"; the two
        // builders below do the same.
        createOrderParams.setAppVersion(com.blankj.utilcode.util.AppUtils.getAppVersionName().replace("-debug", ""));
        createOrderParams.setUid(App.getInstance().getLoginInfo().getId());
        createOrderParams.setToken(App.getInstance().getLoginInfo().getToken());
        // Activity type "5" sends a shopping id, and any other type sends the type and activity
        // id; each id goes through Integer.parseInt, so a non-numeric id throws
        // NumberFormatException.
        if (dataBean.getActivityType().equals("5")) {
            createOrderParams.setShopingId(Integer.parseInt(dataBean.getId()));
        } else {
            createOrderParams.setActivityType(Integer.parseInt(dataBean.getActivityType()));
            createOrderParams.setActivityId(Integer.parseInt(dataBean.getId()));
        }
        createOrderParams.setTicketId(Integer.parseInt(enrolmentBean.getId()));
        // Only the first user goes in the list while num is the full count, e.g. three users give
        // one list entry and num 3.
        List<UserListBean> userListBeans = new ArrayList<>();
        userListBeans.add(orderUserInfos.get(0));
        createOrderParams.setUserList(userListBeans);
        // Ticket type 0 uses the normal price and any other type the group price; an empty price
        // string is still sent but counts as 0 in the total.
        double price = 0;
        if (enrolmentBean.getType() == 0) {
            createOrderParams.setPrice(enrolmentBean.getPrice());
            if (!TextUtils.isEmpty(enrolmentBean.getPrice())) {
                price = Double.parseDouble(enrolmentBean.getPrice());
            }
        } else {
            createOrderParams.setPrice(enrolmentBean.getGbuyPrice());
            if (!TextUtils.isEmpty(enrolmentBean.getGbuyPrice())) {
                price = Double.parseDouble(enrolmentBean.getGbuyPrice());
            }
        }
        createOrderParams.setNum(orderUserInfos.size());
        createOrderParams.setOid(dataBean.getInPartOid());
        createOrderParams.setInviteUid(dataBean.getInPartUid());
        createOrderParams.setBuyType(dataBean.getBuyType());
        // Total is the user count times the unit price, as a double string, e.g. 3 users at "25.5"
        // give "76.5" and 2 users at "20" give "40.0".
        createOrderParams.setTotalFee(String.valueOf(orderUserInfos.size() * price));
        // Payment 1 is WeChat and 2 is AliPay; only AliPay attaches an order string from
        // OrderSignUtils, built from the unit price text (e.g. 20 becomes "20.0"), not from the
        // total.
        if (stWeChat.getCbisChecked()) {
            createOrderParams.setPayMent(1);
        } else if (stAliPay.getCbisChecked()) {
            createOrderParams.setPayMent(2);
            Map<String, String> signParams = OrderSignUtils.buildPayParams(price + "", enrolmentBean.getName(), dataBean.getTitle());
            String orderInfo = OrderSignUtils.toQueryString(signParams);

            createOrderParams.setOrderInfo(orderInfo);
        }
        // The pre-check is sent whatever the payment choice, including when neither box is set.
        mPresenter.refreshOrder(createOrderParams);
    }

    /**
     * 商品下单接口
     */
    private void createGoodsOrder() {
        // Builds the same fields as the goods branch of preCheckOrder, but the payment choice also
        // picks the call: WeChat goes through updateOrder, AliPay through submitOrder, and neither
        // box sends nothing.
        CreateOrderParams createOrderParams = new CreateOrderParams();
        createOrderParams.setPageFrom("index");
        createOrderParams.setAppFrom("android");
        createOrderParams.setArea_id(CityStore.getAreaId());
        createOrderParams.setAppVersion(com.blankj.utilcode.util.AppUtils.getAppVersionName().replace("-debug", ""));
        createOrderParams.setUid(App.getInstance().getLoginInfo().getId());
        createOrderParams.setToken(App.getInstance().getLoginInfo().getToken());
        createOrderParams.setShopingId(Integer.parseInt(dataBean.getId()));
        createOrderParams.setTicketId(Integer.parseInt(enrolmentBean.getId()));
        List<UserListBean> userListBeans = new ArrayList<>();
        userListBeans.add(orderUserInfos.get(0));
        createOrderParams.setUserList(userListBeans);
        double price = 0;
        if (enrolmentBean.getType() == 0) {
            createOrderParams.setPrice(enrolmentBean.getPrice());
            if (!TextUtils.isEmpty(enrolmentBean.getPrice())) {
                price = Double.parseDouble(enrolmentBean.getPrice());
            }
        } else {
            createOrderParams.setPrice(enrolmentBean.getGbuyPrice());
            if (!TextUtils.isEmpty(enrolmentBean.getGbuyPrice())) {
                price = Double.parseDouble(enrolmentBean.getGbuyPrice());
            }
        }
        createOrderParams.setNum(orderUserInfos.size());
        createOrderParams.setOid(dataBean.getInPartOid());
        createOrderParams.setInviteUid(dataBean.getInPartUid());
        createOrderParams.setBuyType(dataBean.getBuyType());
        createOrderParams.setTotalFee(String.valueOf(orderUserInfos.size() * price));
        if (stWeChat.getCbisChecked()) {
            createOrderParams.setPayMent(1);
            mPresenter.updateOrder(createOrderParams);
        } else if (stAliPay.getCbisChecked()) {
            createOrderParams.setPayMent(2);
            Map<String, String> signParams = OrderSignUtils.buildPayParams(price + "", enrolmentBean.getName(), dataBean.getTitle());
            String orderInfo = OrderSignUtils.toQueryString(signParams);

            createOrderParams.setOrderInfo(orderInfo);
            mPresenter.submitOrder(createOrderParams);
        }
    }

    /**
     * 下单接口
     */
    private void createOrder() {
        // Activity order: unlike the other builders, it sends the whole user list; WeChat goes
        // through confirmOrder and AliPay through createOrder.
        CreateOrderParams createOrderParams = new CreateOrderParams();
        createOrderParams.setPageFrom("index");
        createOrderParams.setAppFrom("android");
        createOrderParams.setArea_id(CityStore.getAreaId());
        createOrderParams.setAppVersion(com.blankj.utilcode.util.AppUtils.getAppVersionName().replace("-debug", ""));
        createOrderParams.setUid(App.getInstance().getLoginInfo().getId());
        createOrderParams.setToken(App.getInstance().getLoginInfo().getToken());
        createOrderParams.setActivityType(Integer.parseInt(dataBean.getActivityType()));
        createOrderParams.setActivityId(Integer.parseInt(dataBean.getId()));
        createOrderParams.setTicketId(Integer.parseInt(enrolmentBean.getId()));
        createOrderParams.setUserList(orderUserInfos);
        double price = 0;
        if (enrolmentBean.getType() == 0) {
            createOrderParams.setPrice(enrolmentBean.getPrice());
            if (!TextUtils.isEmpty(enrolmentBean.getPrice())) {
                price = Double.parseDouble(enrolmentBean.getPrice());
            }
        } else {
            createOrderParams.setPrice(enrolmentBean.getGbuyPrice());
            if (!TextUtils.isEmpty(enrolmentBean.getGbuyPrice())) {
                price = Double.parseDouble(enrolmentBean.getGbuyPrice());
            }
        }
        createOrderParams.setNum(orderUserInfos.size());
        createOrderParams.setOid(dataBean.getInPartOid());
        createOrderParams.setInviteUid(dataBean.getInPartUid());
        createOrderParams.setBuyType(dataBean.getBuyType());
        createOrderParams.setTotalFee(String.valueOf(orderUserInfos.size() * price));
        if (stWeChat.getCbisChecked()) {
            createOrderParams.setPayMent(1);
            mPresenter.confirmOrder(createOrderParams);
        } else if (stAliPay.getCbisChecked()) {
            createOrderParams.setPayMent(2);
            mPresenter.createOrder(createOrderParams);
        }
    }

    /**
     * 重新支付接口
     */
    private void reCreateOrder() {
        // Needs the order from showContent; until it arrives, a buy tap leaves only the loading
        // state.
        if (orderDetailBeen == null)
            return;

        // The order string uses the stored total fee, ticket name and title, and is built for both
        // payments; WeChat passes it to queryPayStatus.
        Map<String, String> signParams = OrderSignUtils.buildPayParams(orderDetailBeen.getTotalFee(),
                orderDetailBeen.getTicketName(), orderDetailBeen.getTitle());
        String orderInfo = OrderSignUtils.toQueryString(signParams);

        // With neither box checked, no request is sent.
        if (stWeChat.getCbisChecked()) {
            mPresenter.queryPayStatus(orderInfo, outTradeNo, 1);
        } else if (stAliPay.getCbisChecked()) {
            mPresenter.payOrder(orderInfo, outTradeNo, 2);
        }
    }

    @Override
    public void initInject() {
        super.initInject();
        // Runs the base class's injection first, then injects this fragment through the fragment
        // component.
        getFragmentComponent().inject(this);
    }


    @Override
    public void checkSuccess() {
        // Reads dataBean, so it works only in new-order mode, where preCheckOrder runs; activity
        // type "5" takes the goods request, the same split as in preCheckOrder.
        if (dataBean.getActivityType().equals("5")) {
            createGoodsOrder();
        } else {
            createOrder();
        }
    }

    /**
     * 获取报名相关信息
     */
    public EventDetailBeen.EnrolmentBean getEnrolmentBeen() {
        // Null in existing-order mode, where the arguments carry no enrolment.
        return enrolmentBean;
    }

    /**
     * 获取活动相关信息
     */
    public EventDetailBeen.DataBean getDataBeen() {
        // Null in existing-order mode, where the arguments carry no event data.
        return dataBean;
    }


    @Override
    public void paySuccess(String outTradeNo) {
        // Posts a TagBus event for each matching screen still open: EVENT with 2, ORDERTVOTELIST
        // with 1, GOODS with 1; the tags and values must match what the subscribers expect.
        if (ActivityUtils.isActivityExistsInStack(EventDetailActivity.class))
            TagBus.getInstance().post("EVENT", 2);

        if (App.getInstance().hasFragment(MyOrderFragment.class.getSimpleName())) {
            TagBus.getInstance().post("ORDERTVOTELIST", 1);
        }

        if (ActivityUtils.isActivityExistsInStack(GoodsDetailActivity.class)) {
            TagBus.getInstance().post("GOODS", 1);
        }

        // A "vote_detail" caller gets RESULT_OK and its activity closes; otherwise this fragment
        // is replaced by the order detail, where type 11 passes its type and others the boolean
        // flag.
        if (from.equals("vote_detail")) {
            Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK);
            Objects.requireNonNull(getActivity()).finish();
        } else {
            if (type == 11) {
                startWithPop(OrderDetailFragment.newInstance(outTradeNo, type));
            } else {
                startWithPop(OrderDetailFragment.newInstance(outTradeNo, true));
            }
        }
    }

    @Override
    public void payFail(String outTradeNo) {
        // Storing the number sends the next buy tap to reCreateOrder rather than preCheckOrder.
        this.outTradeNo = outTradeNo;
        mPresenter.queryOrder(outTradeNo);
    }

    @SuppressLint("SetTextI18n")
    private void showCountDownDialog() {
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay_success_count_down, null);
        dialog.setContentView(view);
        TextView txt_dialog_info = (TextView) view.findViewById(R.id.txt_info);

        // The dialog width is the screen width divided by 1.3 and truncated, e.g. 1080 px gives
        // 830.
        int width = (int) (ScreenUtils.getScreenWidth() / 1.3);
        view.getLayoutParams().width = width;
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        // 开始倒计时
        SmsCountDownTimer countDownTimerUtil = new SmsCountDownTimer(txt_dialog_info, 6000, 1000);
        countDownTimerUtil.setType(2);
        countDownTimerUtil.setPrefix("系统正在处理,请稍后...");
        countDownTimerUtil.setOnFinishListener(() -> {
            countDownTimerUtil.cancel();
            dialog.dismiss();
            startWithPop(OrderDetailFragment.newInstance(outTradeNo, true));
        });
        countDownTimerUtil.start();
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showContent(OrderDetailBeen o) {
        // Stored first so reCreateOrder can pay it; the null check below guards only the address
        // block, and the lines after it read o directly.
        this.orderDetailBeen = o;

        // Same send type 2 rule as new-order mode, but the address, phone and coordinates come
        // from the loaded order.
        if (orderDetailBeen != null && orderDetailBeen.getSendType() == 2) {
            ll_address_info.setVisibility(View.VISIBLE);
            ll_address_type.setVisibility(View.VISIBLE);
            //文本左边添加drawable
            Drawable mdrawable = getResources().getDrawable(R.mipmap.icon_address_green);
            mdrawable.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12), AutoSizeUtils.dp2px(App.getInstance(), 16));
            txt_quhuo_address.setCompoundDrawables(mdrawable, null, null, null);
            txt_quhuo_address.setText("取货地址:" + o.getAddress());

            Drawable phonedrawable = getResources().getDrawable(R.mipmap.icon_phone_num);
            phonedrawable.setBounds(0, 0, AutoSizeUtils.dp2px(App.getInstance(), 12), AutoSizeUtils.dp2px(App.getInstance(), 16));
            txt_quhuo_phone.setCompoundDrawables(phonedrawable, null, null, null);
            txt_quhuo_phone.setText("联系电话:" + o.getPickupPhone());

            //跳转地址
            txt_quhuo_address.setOnClickListener(v -> {
                String lng = o.getLng();
                String lat = o.getLat();

                if (!AppUtils.areValidCoordinates(lng, lat)) {
                    return;
                }
                MapActivity.start(mContext, lat, lng, o.getAddress());
            });
            //拨打电话
            txt_quhuo_phone.setOnClickListener(new OrderPayDetailDialListener(this,o));
        } else {
            ll_address_info.setVisibility(View.GONE);
            ll_address_type.setVisibility(View.GONE);
        }

        tvTitle.setText(o.getTitle());
        tvTime.setText(o.getStartTime());
        tvAddress.setText(o.getAddress());
        stCommunityName.setCenterString(o.getCommunityName());
        ImageLoader.loadImage(mActivity, o.getPic(), ivImage);
        // The fee is shown with a "¥" prefix, e.g. "88" shows as "¥88" in all three places.
        stPayMoney.setRightString("¥" + o.getTotalFee());
        stTotalMoney.setRightString("¥" + o.getTotalFee());
        tvPrice.setText("¥" + o.getTotalFee());
        tvBuy.setText("马上支付");

        // Resets the payment choice to WeChat each time an order is shown.
        stWeChat.setCbChecked(true);
        stAliPay.setCbChecked(false);

        // In this mode the rows set no click listeners of their own: a row tap reaches
        // onViewClicked, and these checkbox listeners keep the choice exclusive.
        stWeChat.setOnCheckBoxCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                stAliPay.setCbChecked(false);
            }
        });

        stAliPay.setOnCheckBoxCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                stWeChat.setCbChecked(false);
            }
        });
        // Only type 11 fills the user row from the order; other types wait for showUserList.
        if (type == 11) {
            stUserInfo.setRightString(o.getRealname() + "(" + o.getUserPhone() + ")");
        }
    }

    @Override
    public void showUserList(List<UserListBean> userListBeans) {
        // Stored even when empty, so the user row then opens an empty list; a null list makes the
        // row tap return early.
        this.userListBeans = userListBeans;

        if (userListBeans == null || userListBeans.size() <= 0) {
            return;
        }

        // Shows the first user as nickname(phone), the same format as the user list dialog.
        stUserInfo.setRightString(userListBeans.get(0).getNickname() + "(" + userListBeans.get(0).getTelnum() + ")");
    }
}
