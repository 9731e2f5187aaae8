/*
 * Drives the home sign-up screen. Most request methods build a Flowable from ApiClient, pass it
 * through the shared scheduler and response transformers, subscribe a package observer that
 * reports back to the view, and register that observer with addDisposable. Image upload runs in
 * two steps: fetchUploadToken fetches a config string and carries the image list into its
 * observer, and uploadImagesToQiniu compresses and sends each image using a token. Payment begins
 * with submitSignUp posting the order. startWechatPay or startAlipay then open the payment SDKs,
 * with listeners that call back into this presenter.
 */
package app.home.presenter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.sk.pritavex.App;
import com.sk.pritavex.module.home.model.WechatPayBeen;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.common.util.ImageUtils;
import app.home.contract.HomeSignBinder;
import app.home.contract.HomeSignView;
import app.network.api.ApiClient;
import app.pay.alipay.AlipayManager;
import app.pay.alipay.OrderSignUtils;
import app.pay.wechat.WechatPayHelper;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class ActionPresenter extends BaseStatePresenter<HomeSignView> implements HomeSignBinder {

    /**
     * Static accessor that lets the observer and listener classes in this package reach the view
     * stored by the base presenter.
     */
    public static HomeSignView getView(ActionPresenter presenter) {
        return presenter.view;
    }

    public ActionPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(HomeSignView view) {
        super.attachView(view);
        // afterAttach has no body, so attaching only stores the view in the base class.
        afterAttach();
    }

    public final void afterAttach() {
    }

    /**
     * Loads the province list; unlike submitData, vote and fetchUploadToken, it does not put the
     * view into its loading state first.
     */
    public void loadData() {
        Flowable flowable = retrofitHelper.listProvinges()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        ActionProvinceObserver observer = new ActionProvinceObserver(this, view);
        flowable.subscribeWith(observer);
        // Hands the subscription to the base presenter's addDisposable, so it is tracked with the
        // presenter's other requests.
        addDisposable(observer);
    }

    public void submitData(Map<String, Object> map) {
        view.stateLoading();
        Flowable flowable = retrofitHelper.joinResult(map)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        JoinSuccessObserver observer = new JoinSuccessObserver(this, view);
        flowable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void vote(int id) {
        view.stateLoading();
        Flowable flowable = retrofitHelper.getVoteSignLast(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        LastSignObserver observer = new LastSignObserver(this, view);
        flowable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void fetchUploadToken(Object[] imageList) {
        view.stateLoading();
        Flowable flowable = retrofitHelper.getAppConfigString()
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        // The image list is not used by this request; it travels inside the observer so the config
        // response can be paired with the images to upload.
        ActionUploadTokenObserver observer = new ActionUploadTokenObserver(this, view, imageList);
        flowable.subscribeWith(observer);
        addDisposable(observer);
    }

    @SuppressLint("CheckResult")
    public final void uploadImagesToQiniu(Object[] imageList, final String token) {
        for (Object path : imageList) {
            addDisposable(Observable.just(path)
                    .subscribeOn(Schedulers.io())
                    .map(s -> {
                        String imgPath = s.toString();
                        Bitmap img = ImageUtils.getBitmap(imgPath);
                        int size = ImageUtils.getByteCount(img);
                        // 2048 * 1024 is 2,097,152 bytes; only a decoded bitmap larger than that
                        // is compressed before it is encoded as JPEG.
                        if (size > 2048 * 1024) {
                            img = ImageUtils.compressBitmap(img);
                        }
                        return com.blankj.utilcode.util.ImageUtils.bitmap2Bytes(img, Bitmap.CompressFormat.JPEG);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uploadBytes -> {
                        // The Qiniu key comes from createOutTradeNo, a time-plus-random string,
                        // and that key is handed to the view when the upload succeeds.
                        String fileName = createOutTradeNo();
                        UploadManager uploadManager = new UploadManager();
                        uploadManager.put(uploadBytes, fileName, token,
                                (String key, ResponseInfo info, JSONObject res) -> {
                                    if (info.isOK()) {
                                        LogUtils.i("图片上传成功了");
                                        view.stateMain();
                                        view.onImageResult(key);
                                    } else {
                                        LogUtils.d("失败:" + info.error);
                                        view.stateError("上传图片失败");
                                    }
                                }, null);
                    }, throwable -> view.stateError("上传图片失败")));
        }
    }

    public void submitSignUp(String payMent, String price, String createOrderId) {
        String subject = "报名费";
        String body = "报名费";
        String orderInfo = "";
        Map<String, String> params = new HashMap<>();
        // payMent must not be null. Only "1" builds an Alipay order string locally with
        // OrderSignUtils; any other value sends an empty orderInfo.
        if (payMent.equals("1")) {
            Map<String, String> paramsP = OrderSignUtils.buildPayParams(price, body, subject);
            orderInfo = OrderSignUtils.toQueryString(paramsP);
            params.put("orderInfo", orderInfo);
        } else {
            params.put("orderInfo", "");
        }
        params.put("payMent", payMent);
        params.put("price", price);
        params.put("id", createOrderId);
        Flowable flowable = retrofitHelper.payWithMapB(params)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        CreateVoteOrderObserver observer = new CreateVoteOrderObserver(this, view);
        flowable.subscribeWith(observer);
        addDisposable(observer);
    }

    public final void startWechatPay(WechatPayBeen wechatPayBeen) {
        // isPaying is set and the listener is registered even when wechatPayBeen is null; in that
        // case no PayReq is sent.
        WechatPayHelper.isPaying = true;
        WechatPayHelper wxpay = WechatPayHelper.getInstance(App.getInstance());
        wxpay.setListener(new WechatPayListener(this));
        if (wechatPayBeen != null) {
            PayReq req = new PayReq();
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

    public final void startAlipay(String orderInfoAlipay, String sign, String outTradeNo) {
        AlipayManager alipayManager = new AlipayManager(view.getActivity());
        alipayManager.setListener(new AlipayResultListener(this));
        // The signature parameter built from sign is joined to the order string with an ampersand
        // before it is passed to AlipayManager.
        String orderSign = OrderSignUtils.buildSignParam(sign);
        alipayManager.pay(orderInfoAlipay + "&" + orderSign);
    }


    /**
     * queryOrder and confirmOrder send the same createPayment request; they differ only in the
     * observer, and only queryOrder passes orderInfo on to it.
     */
    public void queryOrder(String orderInfo, String outTradeNo, int type) {
        Flowable flowable = retrofitHelper.createPayment(orderInfo, outTradeNo, type)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        WechatOrderObserver observer = new WechatOrderObserver(this, view, orderInfo);
        flowable.subscribeWith(observer);
        addDisposable(observer);
    }

    public void confirmOrder(String orderInfo, String outTradeNo, int type) {
        Flowable flowable = retrofitHelper.createPayment(orderInfo, outTradeNo, type)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        WechatPayObserver observer = new WechatPayObserver(this, view);
        flowable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Builds a 15-character key from the current time in MMddHHmmss form followed by random
     * characters; it is used as the uploaded file name.
     */
    public final String createOutTradeNo() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMddHHmmss",
                Locale.getDefault());
        Date date = new Date();
        String key = simpleDateFormat.format(date);

        java.util.Random r = new java.util.Random();
        // %05d pads to at least five characters, counting a minus sign when nextInt is negative,
        // so the key is at least 15 long and substring cannot throw.
        key += String.format(Locale.US, "%05d", r.nextInt());
        // Keeps the ten time digits plus the first five characters of the random part; a random
        // value of 123456789 contributes "12345".
        key = key.substring(0, 15);
        return key;
    }
}
