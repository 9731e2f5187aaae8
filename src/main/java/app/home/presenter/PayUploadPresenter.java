/*
 * Runs a community application: it gets an upload token, uploads the head and certification images
 * to Qiniu under generated keys, then submits the form with those keys. It also sends SMS codes,
 * loads a province list, and starts Alipay or WeChat payments. uploadToken, phone and authImageUrl
 * are shared between these steps, with the static setters for the package's handlers. attachView
 * must come first, because it creates uploadManager, and a token must be set before any put call.
 */
package app.home.presenter;

import android.text.TextUtils;

import com.qiniu.android.storage.UploadManager;
import com.sk.pritavex.App;
import com.sk.pritavex.module.order.model.PayResultBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.home.contract.ApplyCommunityBinder;
import app.home.contract.ApplyCommunityView;
import app.network.api.ApiClient;
import app.pay.alipay.AlipayManager;
import app.pay.alipay.OrderSignUtils;
import app.pay.wechat.WechatPayHelper;

import io.reactivex.Flowable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class PayUploadPresenter extends BaseStatePresenter<ApplyCommunityView> implements ApplyCommunityBinder {
    /**
     * Null until attachView runs; the upload methods call put on it.
     */
    public UploadManager uploadManager;
    /**
     * Used by every put call; it holds null until something sets it.
     */
    public String uploadToken;
    /**
     * Holds the key of the uploaded head image, set by setHeadImageKey or
     * uploadHeadImageAndSubmit. It is sent as "communityImage".
     */
    public String phone;//头像url
    /**
     * Holds the key of the uploaded certification image and is sent as "authImage".
     */
    public String authImageUrl;//授权图片

    // Accessors for the upload handlers and pay callbacks of this package.
    public static ApplyCommunityView getView(PayUploadPresenter presenter) {
        return presenter.view;
    }

    public static void setUploadToken(PayUploadPresenter presenter, String token) {
        presenter.uploadToken = token;
    }

    public static void setHeadImageKey(PayUploadPresenter presenter, String key) {
        presenter.phone = key;
    }

    public static void setAuthImageUrl(PayUploadPresenter presenter, String key) {
        presenter.authImageUrl = key;
    }

    public PayUploadPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(ApplyCommunityView baseView) {
        super.attachView(baseView);
        initUpload();
        uploadManager = new UploadManager();
    }


    public final void initUpload() {
    }

    /**
     * Builds a key from the time as MMddHHmmss plus a random int, cut to 15 characters. Example:
     * "0315142530" plus "-123456789" gives "0315142530-1234". So only five characters of the
     * random part remain, and keys made in the same second differ only there.
     */
    public final String createUploadKey() {
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();

        String key = sdf.format(date);

        Random random = new Random();

        key = key + random.nextInt();
        return key.substring(0, Math.min(15, key.length()));
    }

    /**
     * Shows progress, then fetches the config string that UploadTokenSubscriber receives.
     */
    public void uploadCommunityImage() {
        view.showUploadProgress();
        Flowable observable = retrofitHelper.getAppConfigString()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        UploadTokenSubscriber subscriber = new UploadTokenSubscriber(this, view);
        observable.subscribe(subscriber);
        addDisposable(subscriber);
    }

    public void uploadAuthImage() {
        String key = createUploadKey();
        // The result of the put is handled by CertImageUploadHandler, not here.
        uploadManager.put(view.getAuthImage(), key, uploadToken, new CertImageUploadHandler(this), null);
    }

    public void uploadHeadImage() {
        String key = createUploadKey();
        // The result goes to AvatarUploadHandler.
        uploadManager.put(view.getHeadImage(), key, uploadToken, new AvatarUploadHandler(this), null);
    }

    public void submitImages() {
        Map<String,Object> map = view.getPostParams();
        // A null map from the view cancels the submit without a request.
        if (map == null) return;
        // Keys that are null or empty are left out, so the map is sent without that image.
        if (!TextUtils.isEmpty(phone)) map.put("communityImage", phone);
        if (!TextUtils.isEmpty(authImageUrl)) map.put("authImage", authImageUrl);
        Flowable observable = retrofitHelper.applyCommunityResult(map)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        UploadResultObserver resultObserver = new UploadResultObserver(this, view);
        observable.subscribe(resultObserver);
        addDisposable(resultObserver);
    }

    /**
     * Shows loading, then sends the province list to ProvinceObserver.
     */
    public void loadUserInfo() {
        view.showLoading();

        Flowable observable = retrofitHelper.listProvinges()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        ProvinceObserver provinceObserver = new ProvinceObserver(this, view);
        observable.subscribe(provinceObserver);
        addDisposable(provinceObserver);
    }

    public void loadUploadProgress(int type) {
        view.showUploadProgress();

        Flowable observable = retrofitHelper.getAppConfigString()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        // The type is passed to TokenObserver along with the token result.
        TokenObserver tokenObserver = new TokenObserver(this, view,type);
        observable.subscribe(tokenObserver);
        addDisposable(tokenObserver);
    }

    public void uploadAuthImageAndSubmit() {
        String key = createUploadKey();
        // key1 is the key reported by the upload callback. On success it is stored before
        // submitImages reads it. On failure the progress shown earlier is dismissed.
        uploadManager.put(view.getAuthImage(), key, uploadToken, (key1, info, response) -> {
            if (info.isOK()) {
                authImageUrl = key1;
                submitImages();

            } else {
                view.toast("上传认证图片失败");
                view.dissmissUploadProgrss();
            }
        }, null);
    }

    public void uploadHeadImageAndSubmit() {
        String key = createUploadKey();
        // Same flow as the certification upload, but it stores the key in phone, the field
        // submitted as "communityImage".
        uploadManager.put(view.getHeadImage(), key, uploadToken, (key1, info, response) -> {
            if (info.isOK()) {
                phone = key1;
                submitImages();

            } else {
                view.toast("上传头像失败");
                view.dissmissUploadProgrss();
            }
        }, null);
    }

    /**
     * The parameter hides the phone field. Unlike the other requests here, this one uses
     * baseResponseTransformer.
     */
    public void requestSms(String phone) {
        Flowable observable =  retrofitHelper.sendSmsCode(phone)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        SmsCodeObserver localsubscriber = new SmsCodeObserver(this, view);
        observable.subscribe(localsubscriber);
        addDisposable(localsubscriber);
    }

    /**
     * Only payMent "1" builds a locally signed order string for "orderInfo"; any other value sends
     * it empty. A null payMent throws on equals. renew is always "0". payType and payMent go on to
     * PayResultObserver.
     */
    public void createPayOrder(String payMent, String price, String num,
                               String totalFee, String authId, String payType) {

        String body = "开通社群";
        String subject = "开通社群";
        Map<String,String> requestMap = new HashMap<>();

        if (payMent.equals("1")) {
            Map<String,String> orderParams = OrderSignUtils.buildPayParams(totalFee, body, subject);
            String orderParam = OrderSignUtils.toQueryString(orderParams);
            requestMap.put("orderInfo",orderParam);

        } else {
            requestMap.put("orderInfo","");
        }
        requestMap.put("payMent",payMent);
        requestMap.put("price",price);
        requestMap.put("num",num);
        requestMap.put("totalFee",totalFee);
        requestMap.put("authId",authId);
        requestMap.put("payType",payType);
        requestMap.put("renew","0");
        Flowable observable = retrofitHelper.payWithMap(requestMap)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        PayResultObserver payResultObserver = new PayResultObserver(this, view, payType, payMent);
        observable.subscribe(payResultObserver);
        addDisposable(payResultObserver);
    }

    public void requestPayParams(String tradeNumber, String payResult, int payType) {
        Flowable observable = retrofitHelper.createPayment(tradeNumber, payResult, payType)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        // The trade number is handed to WechatPaySubscriber along with the response.
        WechatPaySubscriber subscriber = new WechatPaySubscriber(this, view, tradeNumber);
        observable.subscribe(subscriber);
        addDisposable(subscriber);
    }

    public final void payByWechat(PayResultBean  response) {
        // The paying flag and the listener are set before the null check, so they change even when
        // response is null.
        WechatPayHelper.isPaying = true;
        WechatPayHelper wxpay = WechatPayHelper.getInstance(App.getInstance());
        wxpay.setListener(new WechatPayCallback(this));
        if (response != null) {

            PayReq payRequest = new PayReq();
            payRequest.appId = WechatPayHelper.appConfig.appId;
            payRequest.nonceStr = response.getNoncestr();
            payRequest.partnerId = "YOUR_WECHAT_PARTNER_ID";
            // "Sign=WXPay" is the fixed package value used by WeChat app payments.
            payRequest.packageValue = "Sign=WXPay";
            payRequest.prepayId = response.getPrepay_id();
            payRequest.timeStamp = response.getTimestamp();
            payRequest.sign = response.getSign();

            wxpay.pay(payRequest);
        }
    }

    public final void payByAlipay(String orderinfo, String signStr, String tradeNumber) {
        AlipayManager alipay = new AlipayManager(view.getActivity());
        alipay.setListener(new AlipayCallback(this));
        String payParams = OrderSignUtils.buildSignParam(signStr);
        // The order info and the signature parameter are joined with "&" into one query string for
        // AlipayManager.pay.
        String result = orderinfo + "&" + payParams;
        alipay.pay(result);
    }
}
