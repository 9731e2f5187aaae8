/*
 * Presenter for the payment flow: it fills and submits order-creation requests, fetches order,
 * user and refund details, and starts payment through the WeChat or Alipay SDK. Each request
 * method builds one ApiClient call, applies the shared scheduler transformer and a response
 * transformer, subscribes a matching observer built with the attached view, and registers that
 * observer through addDisposable. startWechatPay and startAlipay pass signing data to the SDK and
 * attach a listener that is given this presenter and the order data. Most methods use view
 * directly, so the view must be attached first.
 */
package app.order.presenter;

import app.base.BaseStatePresenter;
import app.city.CityStore;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.network.api.ApiClient;
import app.order.view.PayContract;
import app.order.view.PayView;
import app.pay.alipay.AlipayManager;
import app.pay.alipay.OrderSignUtils;
import app.pay.wechat.WechatPayHelper;

import com.sk.pritavex.App;
import com.sk.pritavex.http.request.CreateOrderParams;
import com.sk.pritavex.module.home.model.WechatPayBeen;
import com.tencent.mm.opensdk.modelpay.PayReq;

import com.blankj.utilcode.util.AppUtils;
import io.reactivex.Flowable;

public class PayPresenter extends BaseStatePresenter<PayView> implements PayContract {

    public RealmDataStore realm;

    // Gives the subscribers and pay listeners of this presenter access to its view.
    public static PayView getView(PayPresenter presenter) {
        return presenter.view;
    }

    public PayPresenter(ApiClient retrofitHelper, RealmDataStore realmPresenter) {
        super(retrofitHelper);
        this.realm = realmPresenter;
    }

    @Override
    public void attachView(PayView view) {
        super.attachView(view);
        onViewAttached();
    }

    public final void onViewAttached() {
    }

    /**
     * 支付
     */
    public void payOrder(String token, String out_trade_no, int payStatus) {
        Flowable observable = retrofitHelper.createPayment(token, out_trade_no, payStatus)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // The token goes to the observer as well as to the request, so the result handling has it
        // too.
        WechatPayFromDetailSubscriber subscriber = new WechatPayFromDetailSubscriber(this, view, token);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }


    /**
     * Makes the same createPayment call as payOrder with the same arguments; only the observer
     * differs, and it is given no token.
     */
    public void queryPayStatus(String token, String out_trade_no, int payStatus) {
        Flowable observable = retrofitHelper.createPayment(token, out_trade_no, payStatus)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        WechatPayFromOrderSubscriber subscriber = new WechatPayFromOrderSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void createOrder(CreateOrderParams params) {
        // Overwrites any values the caller set for source, page, area, version and order info; the
        // area id is read from CityStore at call time.
        params.setAppFrom("android");
        params.setPageFrom("index");
        params.setArea_id(CityStore.getAreaId());
        // Removes every "-debug" in the version name, so a name ending in -debug is sent without
        // that part.
        params.setAppVersion(AppUtils.getAppVersionName().replace("-debug", ""));
        params.setOrderInfo("");
        Flowable observable = retrofitHelper.createSignOrder(params)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // The same params object, as changed above, is handed to the observer.
        AliPayOrderSignSubscriber subscriber = new AliPayOrderSignSubscriber(this, view, params);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void submitOrder(CreateOrderParams params) {
        // Unlike createOrder, only orderInfo is reset; source, page, area and version go out as
        // the caller left them.
        params.setOrderInfo("");
        Flowable observable = retrofitHelper.createPayOrder(params)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        AliPayOrderSignWithFeeSubscriber subscriber = new AliPayOrderSignWithFeeSubscriber(this, view, params);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void confirmOrder(CreateOrderParams params) {
        // Sends params exactly as the caller built them, with no fields filled in here.
        Flowable observable = retrofitHelper.createWechatOrder(params)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        WechatPayOrderSignSubscriber subscriber = new WechatPayOrderSignSubscriber(this, view, params);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void refreshOrder(CreateOrderParams params) {
        // The only request in this presenter that shows the loading state, and the only one using
        // baseResponseTransformer instead of apiResponseTransformer.
        view.stateLoading();
        Flowable observable = retrofitHelper.createOrderResult(params)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        OrderCheckSubscriber subscriber = new OrderCheckSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void updateOrder(CreateOrderParams params) {
        // Like confirmOrder, params go out unchanged, but through createWechatOrderB and an
        // observer that also gets the params.
        Flowable observable = retrofitHelper.createWechatOrderB(params)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        WechatPayOrderSignWithFeeSubscriber subscriber = new WechatPayOrderSignWithFeeSubscriber(this, view, params);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void queryOrder(String token) {
        // The token argument is passed to getOrderDetail as the order number.
        Flowable observable = retrofitHelper.getOrderDetail(token)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        PayOrderDetailSubscriber subscriber = new PayOrderDetailSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void loadOrderInfo(String out_trade_no) {
        Flowable observable = retrofitHelper.listOrderUsers(out_trade_no)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        PayOrderUserListSubscriber subscriber = new PayOrderUserListSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public void requestRefund(String outTradeNo) {
        // Uses getOrderDetailB rather than getOrderDetail; the result goes to
        // PayRefundDetailSubscriber.
        Flowable observable = retrofitHelper.getOrderDetailB(outTradeNo)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        PayRefundDetailSubscriber subscriber = new PayRefundDetailSubscriber(this, view);
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public final void startWechatPay(WechatPayBeen wechatPayBeen) {
        // enableLog is a static flag set on every call, so logging stays on for any later
        // WechatPayHelper use.
        WechatPayHelper.enableLog = true;
        WechatPayHelper wxpay = WechatPayHelper.getInstance(App.getInstance());
        // The listener is replaced before the null check, so a null response still swaps the
        // listener even though no payment request is sent.
        wxpay.setListener(new WechatPayListener(this, wechatPayBeen));
        if (wechatPayBeen != null) {
            PayReq req = new PayReq();
            // appId comes from the helper's config; nonce, prepay id, timestamp and sign are
            // copied from the server response, and packageValue is the fixed value the WeChat SDK
            // uses for app payments.
            req.appId = WechatPayHelper.appConfig.appId;
            req.nonceStr = wechatPayBeen.getNoncestr();
            req.partnerId = "YOUR_WECHAT_PARTNER_ID";
            req.packageValue = "Sign=WXPay";
            req.prepayId = wechatPayBeen.getPrepay_id();
            req.timeStamp = wechatPayBeen.getTimestamp();
            req.sign = wechatPayBeen.getSign();
            wxpay.pay(req);
        }
    }

    public final void startAlipay(String payOrderInfo, String signContent, String outTradeNo) {
        // AlipayManager is built from the view's Activity, so the view must be attached and able
        // to return one.
        AlipayManager alipay = new AlipayManager(view.getActivity());
        alipay.setListener(new AliPayListener(this, outTradeNo));
        // The string sent to the SDK is payOrderInfo, then "&", then the sign parameter built from
        // signContent; with payOrderInfo "a=1&b=2" it starts "a=1&b=2&".
        String sign = OrderSignUtils.buildSignParam(signContent);
        alipay.pay(payOrderInfo + "&" + sign);
    }

}
