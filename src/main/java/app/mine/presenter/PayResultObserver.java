/*
 * Receives the result of the order request posted by PayPresenter.createOrderAndPay and continues
 * the payment according to payMent. "1" starts WeChat Pay directly from the result; any other
 * value turns the result into query-string order info and requests a signature with payMethod 2.
 */
package app.mine.presenter;

import android.app.Activity;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.pay.alipay.OrderSignUtils;
import com.sk.pritavex.module.order.model.PayResultBean;

import java.util.Map;

public class PayResultObserver extends ErrorHandlingObserver<PayResultBean> {

  public final Activity activity;
  public final String payMent;
  public final PayPresenter presenter;

  public PayResultObserver(PayPresenter presenter, StateView view, String payMent,
      Activity activity) {
    super(view);
    this.presenter = presenter;
    this.payMent = payMent;
    this.activity = activity;
  }

  @Override public void onNext(PayResultBean data) {
    super.onNext(data);
    if (payMent.equals("1")) {
      presenter.payWithWechat(data);
    } else {
      // The out_trade_no of this result is reused as the trade number of the signature request.
      Map<String, String> orderInfo = OrderSignUtils.buildPayResultParams(data);
      String orderInfoStr = OrderSignUtils.toQueryString(orderInfo);
      presenter.payOrderInfo(activity, orderInfoStr, data.getOut_trade_no(), 2);
    }
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
  }
}
