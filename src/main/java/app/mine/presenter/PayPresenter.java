/*
 * Backs a service and payment screen. Several load methods each fetch one record through the
 * shared scheduler and API-response transformers and hand it to an observer that forwards it to
 * the ServiceView; most of them first put the view into its loading state. Payment is a chain of
 * calls: createOrderAndPay posts the order, and PayResultObserver picks a path by payMent. On one
 * path payWithWechat sends a WeChat Pay request; on the other, payOrderInfo fetches a signature
 * and its observer ends in payWithAlipay. Both pay listeners are constructed with this presenter.
 */
package app.mine.presenter;

import android.app.Activity;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mine.view.ServicePresenter;
import app.mine.view.ServiceView;
import app.network.api.ApiClient;
import app.pay.alipay.AlipayManager;
import app.pay.alipay.OrderSignUtils;
import app.pay.wechat.WechatPayHelper;
import com.sk.pritavex.App;
import com.sk.pritavex.module.order.model.PayResultBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class PayPresenter extends BaseStatePresenter<ServiceView> implements ServicePresenter {
	public RealmDataStore realmHelper;

	// Lets the request observers reach the attached view.
	public StateView attachedView() {
		return view;
	}

	public PayPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
		super(retrofitHelper);
		this.realmHelper = realmHelper;
	}

	@Override public void attachView(ServiceView view) {
		super.attachView(view);
		initData();
	}

	public final void initData() {

	}

	public void loadByPhone(String phone) {
		view.stateLoading();
		Flowable observable =
				retrofitHelper.getVisitorByPhone(phone)
						.compose(Transformers.schedulers())
						.compose(Transformers.apiResponseTransformer());
		VisitorMasterObserver observer = new VisitorMasterObserver(this, view);
		observable.subscribeWith(observer);
		//关联view生命周期
		addDisposable((Disposable) observer);
	}

	public void loadServiceList() {
		view.stateLoading();
		Flowable observable =
				retrofitHelper.listDoorAccess()
						.compose(Transformers.schedulers())
						.compose(Transformers.apiResponseTransformer());
		DoorListObserver observer = new DoorListObserver(this, view);
		observable.subscribeWith(observer);
		//关联view生命周期
		addDisposable((Disposable) observer);
	}



	public void loadPendingList() {
		// Unlike most loads here, this one and loadCoins leave the view's state unchanged before
		// the request.
		Flowable observable = retrofitHelper.getMineInfo().compose(Transformers.schedulers())
				.compose(Transformers.apiResponseTransformer());
		MineObserver observer = new MineObserver(this, view);
		observable.subscribeWith(observer);
		addDisposable((Disposable) observer);
	}

	public void loadTicket() {
		view.stateLoading();
		Flowable observable =
				retrofitHelper.getServiceBean()
						.compose(Transformers.schedulers())
						.compose(Transformers.apiResponseTransformer());
		ServiceObserver observer = new ServiceObserver(this, view);
		observable.subscribeWith(observer);
		//关联view生命周期
		addDisposable((Disposable) observer);
	}

	public void loadCoins() {
		Flowable observable =
				retrofitHelper.getProcessedVoteOrder().compose(Transformers.schedulers())
						.compose(Transformers.apiResponseTransformer());
		ProcessedObserver observer = new ProcessedObserver(this, view);
		observable.subscribeWith(observer);
		//关联view生命周期
		addDisposable((Disposable) observer);
	}

	/**
	 * Fetches apply info; ApplyInfoObserver forwards it to ServiceView.getApplyInfo.
	 */
	public void loadBanner() {
		view.stateLoading();
		Flowable observable =
				retrofitHelper.getApplyInfo().compose(Transformers.schedulers())
						.compose(Transformers.apiResponseTransformer());
		ApplyInfoObserver observer = new ApplyInfoObserver(this, view);
		observable.subscribeWith(observer);
		//关联view生命周期
		addDisposable((Disposable) observer);
	}

	public void setNewIcon(int status) {
		realmHelper.setMyNewIcon(status);
	}

	/**
	 * payMent "1" is the path that PayResultObserver sends to WeChat Pay. For it, an order string
	 * is built from totalFee, body and subject through OrderSignUtils; any other payMent sends an
	 * empty orderInfo. payMent must be non-null, since equals is called on it.
	 */
	public void createOrderAndPay(Activity activity, String payMent, String price, String num, String totalFee,
			String createOrderId) {
		String body = "开通社群";
		String subject = "开通社群";
		Map<String, String> data = new HashMap<>();
		if (payMent.equals("1")) {
			Map<String, String> orderInfo = OrderSignUtils.buildPayParams(totalFee, body, subject);
			String orderInfoStr = OrderSignUtils.toQueryString(orderInfo);
			data.put("orderInfo", orderInfoStr);
		} else {
			data.put("orderInfo", "");
		}
		// payType and renew are always sent as "1", and authId carries createOrderId.
		data.put("payMent", payMent);
		data.put("price", price);
		data.put("num", num);
		data.put("totalFee", totalFee);
		data.put("authId", createOrderId);
		data.put("payType", "1");
		data.put("renew", "1");

		Flowable observable =
				retrofitHelper.payWithMap(data)
						.compose(Transformers.schedulers())
						.compose(Transformers.apiResponseTransformer());
		// payMent and activity travel with the observer so that the response can be routed to the
		// matching payment path.
		PayResultObserver observer = new PayResultObserver(this, view, payMent, activity);
		observable.subscribeWith(observer);
		//关联view生命周期
		addDisposable((Disposable) observer);
	}

	/**
	 * PayResultObserver calls this on the non-"1" path with payMethod 2. WechatPayObserver keeps
	 * orderInfo so it can later join it with the returned sign.
	 */
	public void payOrderInfo(Activity activity, String orderInfo, String outTradeNo, int payMethod) {
		Flowable observable =
				retrofitHelper.createPayment(orderInfo, outTradeNo, payMethod)
						.compose(Transformers.schedulers())
						.compose(Transformers.apiResponseTransformer());
		WechatPayObserver observer = new WechatPayObserver(this, view, activity, orderInfo);
		observable.subscribeWith(observer);
		addDisposable((Disposable) observer);
	}

	/**
	 * Builds a WeChat PayReq from the server's prepay response: nonce, prepay id, timestamp and
	 * sign come from data, and appId comes from WechatPayHelper's config. If data is null no
	 * request is sent, though the listener has already been set.
	 */
	public final void payWithWechat(PayResultBean data) {
		WechatPayHelper.enableLog = true;
		final WechatPayHelper wxpay = WechatPayHelper.getInstance(App.getInstance());
		wxpay.setListener(new WeChatPayCallback(this));
		PayReq payReq = null;
		if (data != null) {
			payReq = new PayReq();
			payReq.appId = WechatPayHelper.appConfig.appId;
			payReq.nonceStr = data.getNoncestr();
			payReq.partnerId = "YOUR_WECHAT_PARTNER_ID";
			payReq.packageValue = "Sign=" + "WXPay";
			payReq.prepayId = data.getPrepay_id();
			payReq.timeStamp = data.getTimestamp();
			payReq.sign = data.getSign();
			wxpay.pay(payReq);
		}
	}

	/**
	 * Joins orderinfo and the signature parameter built from signStr with "&" and passes the
	 * combined string to the Alipay manager, whose listener was constructed with this presenter.
	 */
	public final void payWithAlipay(Activity activity, String orderinfo, String signStr, String tradeNumber) {
		AlipayManager alipay = new AlipayManager(activity);
		alipay.setListener(new AliPayCallback(this));
		String sign = OrderSignUtils.buildSignParam(signStr);
		alipay.pay(orderinfo + "&" + sign);
	}
}
