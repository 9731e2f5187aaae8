/*
 * Drives login, registration, SMS codes, password resets, community login and community payment
 * for a login view. Each request method builds a Flowable from ApiClient and applies the scheduler
 * transformer, then a response transformer. It subscribes an observer made for that request, built
 * with this presenter and the view, and passes that observer to addDisposable. The SMS and
 * password-reset calls use baseResponseTransformer, and the rest use apiResponseTransformer.
 * Payment takes two steps: createOrder or checkPayResult posts order data, and wxPay or aliPay
 * start the payment SDK.
 */
package app.login.presenter;

import android.app.Activity;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import ui.community.contract.LoginView;
import ui.community.contract.LoginViewProvider;
import app.network.api.ApiClient;
import app.pay.alipay.AlipayManager;
import app.pay.alipay.OrderSignUtils;
import app.pay.wechat.WechatPayHelper;
import com.sk.pritavex.App;
import com.sk.pritavex.module.login.model.CommunityLoginInfo;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.order.model.PayResultBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BaseStatePresenter<LoginView> implements LoginViewProvider {

    /**
     * Local store for the login and community-login records written by the save methods below.
     */
    public RealmDataStore realmHelper;

    @Override
    public void attachView(LoginView mvpView) {
        super.attachView(mvpView);
        onViewReady();
    }

    public final void onViewReady() {

    }

    /**
     * Gives other classes that hold this presenter the view stored by the base class.
     */
    public LoginView getView() {
        return view;
    }

    public LoginPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    /**
     * Clearing first removes the previous login record before the new one is written.
     */
    public final void saveLoginInfo(LoginInfo data) {
        realmHelper.clearLoginInfo();
        realmHelper.saveLoginInfo(data);
    }

    /**
     * Uses the same clear-then-save order for the community login record.
     */
    public final void saveCommunityLoginInfo(CommunityLoginInfo data) {
        realmHelper.clearCommunityLoginInfo();
        realmHelper.saveCommunityLoginInfo(data);
    }


    /**
     * Unlike login, this does not call stateLoading, so the screen stays as it is while the list
     * loads.
     */
    public void loadCommunity() {

        Flowable observable = retrofitHelper.listUserCommunities()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        UserCommunityObserver subscriber = new UserCommunityObserver(this, view);
        observable.subscribe(subscriber);
        addDisposable(subscriber);
    }


    /**
     * Shows the loading state first, then sends all eight fields to loginUser with the caller's
     * loginType. LoginObserver handles the parsed response.
     */
    public void login(final String phone, final String code, final String lng, final String lat,
                      final String password, final String city_name, final String loginType, final String device_token) {

        view.stateLoading();
        Flowable observable = retrofitHelper.loginUser(phone, code, lng,
                lat, password, city_name, loginType, device_token)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        LoginObserver subscriber = new LoginObserver(this, view);
        observable.subscribe(subscriber);
        addDisposable(subscriber);

    }


    /**
     * Takes the same inputs as login but calls loginUserWithDevice, and the response goes to
     * RegisterObserver instead of LoginObserver.
     */
    public void loginWithType(String phone, String code, String lng, String lat,
                              String password, String city_name, String loginType, String device_token) {
        view.stateLoading();
        Flowable observable = retrofitHelper.loginUserWithDevice(phone, code,
                lng, lat, password, city_name, loginType, device_token)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        RegisterObserver subscriber = new RegisterObserver(this, view);
        observable.subscribe(subscriber);
        addDisposable(subscriber);
    }


    /**
     * Requests an SMS code without showing a loading state.
     */
    public void sendCode(String phone) {

        Flowable observable = retrofitHelper.sendSmsCode(phone)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        SmsObserver subscriber = new SmsObserver(this, view);
        observable.subscribe(subscriber);
        addDisposable(subscriber);
    }


    /**
     * FullRegisterObserver also receives every field except inviteNo, which only the request
     * itself uses.
     */
    public void register(final String phone, final String code, final String password,
                         final String inviteNo, final String lng, final String lat,
                         final String city_name, final String device_token) {

        view.stateLoading();
        Flowable observable = retrofitHelper.registerUser(phone,
                code, password, inviteNo, lng, lat, city_name, device_token)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        FullRegisterObserver subscriber = new FullRegisterObserver(this, view,
                phone, code, lng, lat, password, city_name, device_token);
        observable.subscribe(subscriber);
        addDisposable(subscriber);
    }


    /**
     * Reuses loginUser with loginType fixed to "pwd" and sends the code as given. Unlike login, it
     * shows no loading state and reports to QuickLoginObserver.
     */
    public final void loginByPassword(String phone, String code, String lng, String lat,
                                      String password, String city_name, String device_token) {


        Flowable observable = retrofitHelper.loginUser(phone, code,
                lng, lat, password, city_name, "pwd", device_token)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        QuickLoginObserver subscriber = new QuickLoginObserver(this, view);
        observable.subscribe(subscriber);
        addDisposable(subscriber);

    }


    /**
     * Follows the same pattern as sendCode but calls sendCodeB and reports to
     * CommunitySmsObserver.
     */
    public void sendVerifyCode(String phone) {

        Flowable observable = retrofitHelper.sendCodeB(phone)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());

        CommunitySmsObserver subscriber = new CommunitySmsObserver(this, view);
        observable.subscribe(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Logs in with only the phone and SMS code after setting the loading state, then hands the
     * result to CommunityLoginObserver.
     */
    public void loginByCode(final String phone, String code) {
        view.stateLoading();
        Flowable observable =
                retrofitHelper.communityLogin(phone, code)
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());

        CommunityLoginObserver subscriber = new CommunityLoginObserver(this, view);
        observable.subscribe(subscriber);
        addDisposable(subscriber);
    }

    /**
     * resetPassword and setNewPassword differ only in endpoint (resetPasswordByCode or
     * resetPasswordByCodeB) and in observer. Both show the loading state first.
     */
    public void resetPassword(String phone, String code, String pass) {
        view.stateLoading();
        Flowable observable =
                retrofitHelper.resetPasswordByCode(phone, code, pass)
                        .compose(Transformers.schedulers())
                        .compose(Transformers.baseResponseTransformer());

        CommunityResultObserver subscriber = new CommunityResultObserver(this, view);
        observable.subscribe(subscriber);
        addDisposable(subscriber);
    }


    public void setNewPassword(String phone, String code, String pass) {

        view.stateLoading();
        Flowable observable =
                retrofitHelper.resetPasswordByCodeB(phone, code, pass)
                        .compose(Transformers.schedulers())
                        .compose(Transformers.baseResponseTransformer());

        ApplyResultObserver subscriber = new ApplyResultObserver(this, view);
        observable.subscribe(subscriber);
        addDisposable(subscriber);
    }


    public void loadUserInfo() {
        view.stateLoading();
        Flowable observable =
                retrofitHelper.getApplyInfo()
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());

        ApplyInfoObserver subscriber = new ApplyInfoObserver(this, view);
        observable.subscribe(subscriber);
        addDisposable(subscriber);
    }


    /**
     * Builds the map posted to payWithMap. Only payMent "1" gets an orderInfo query string, built
     * from totalFee and the fixed body and subject; any other value sends an empty orderInfo.
     * payType and renew are always "1", and createOrderId is sent as authId. payMent must be
     * non-null, since equals is called on it. payMent and the activity also go to
     * PayResultObserver.
     */
    public void createOrder(Activity activity, final String payMent, String price, String num, String totalFee, String createOrderId, String uid) {
        //创建订单

        String body = "开通社群";
        String subject = "开通社群";
        Map<String, String> map = new HashMap<>();

        if (payMent.equals("1")) {
            //通过支付宝创建订单
            Map<String, String> params = OrderSignUtils.buildPayParams(totalFee, body, subject);
            String orderInfo = OrderSignUtils.toQueryString(params);
            map.put("orderInfo", orderInfo);
        } else {
            map.put("orderInfo", "");
        }
        map.put("payMent", payMent);
        map.put("price", price);
        map.put("num", num);
        map.put("totalFee", totalFee);
        map.put("authId", createOrderId);
        map.put("payType", "1");
        map.put("renew", "1");
        map.put("uid", uid);

        Flowable observable = retrofitHelper.payWithMap(map)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        PayResultObserver subscriber = new PayResultObserver(this, view, payMent, activity);
        observable.subscribe(subscriber);
        addDisposable(subscriber);
    }


    /**
     * Posts orderInfo, outTradeNo and type to createPayment. The observer keeps the activity and
     * orderInfo for handling the reply.
     */
    public void checkPayResult(Activity activity, String orderInfo, String outTradeNo, int type) {


        Flowable observable = retrofitHelper.createPayment(orderInfo, outTradeNo, type)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        WechatPayObserver subscriber = new WechatPayObserver(this, view, activity, orderInfo);
        observable.subscribe(subscriber);
        addDisposable(subscriber);
    }

    /**
     * Turns logging on and installs WechatPayCallback on the shared helper first, so the listener
     * is replaced even when info is null. A null info sends no request.
     */
    public final void wxPay(PayResultBean info) {
        WechatPayHelper.enableLog = true;
        final WechatPayHelper wxpay = WechatPayHelper.getInstance(App.getInstance());
        wxpay.setListener(new WechatPayCallback(this));

        if (info != null) {
            // The nonce, prepay id, timestamp and signature come from the server response, while
            // appId and packageValue are fixed.
            PayReq req = new PayReq();
            req.appId = WechatPayHelper.Config.APP_ID;
            req.nonceStr = info.getNoncestr();
            req.partnerId = "YOUR_PARTNER_ID";
            req.packageValue = "Sign=WXPay";
            req.prepayId = info.getPrepay_id();
            req.timeStamp = info.getTimestamp();
            req.sign = info.getSign();
            wxpay.pay(req);
        }
    }


    /**
     * Joins orderinfo and the signature parameter built from signStr with an ampersand. For
     * example, orderinfo "a=1" and a built parameter "sign=x" give "a=1&sign=x". Payment then
     * starts with AlipayListener reporting back to this presenter.
     */
    public final void aliPay(Activity activity, String orderinfo, String signStr, String tradeNumber) {
        AlipayManager alipay = new AlipayManager(activity);
        alipay.setListener(new AlipayListener(this));
        String sign = OrderSignUtils.buildSignParam(signStr);
        String payInfo = orderinfo + "&" + sign;
        alipay.pay(payInfo);
    }

}
