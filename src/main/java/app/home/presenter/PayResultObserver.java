/*
 * Routes an order result for PayUploadPresenter by payType and payMode. When payType is "1",
 * payment continues: payMode "1" goes to payByWechat, and any other mode sends signed parameters
 * to requestPayParams. Any other payType reports onResult(1) to the view at once.
 */
package app.home.presenter;

import com.sk.pritavex.module.order.model.PayResultBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.ApplyCommunityView;
import app.pay.alipay.OrderSignUtils;

import java.util.Map;

public class PayResultObserver extends ErrorHandlingObserver<PayResultBean> {
    public final PayUploadPresenter owner;
    public final String payType;
    public final String payMode;

    public PayResultObserver(PayUploadPresenter presenter, StateView stateView, String type, String mode) {
        super(stateView);
        this.owner = presenter;
        this.payType = type;
        this.payMode = mode;
    }

    @Override
    public void onNext(PayResultBean data) {
        // Dismisses loading itself instead of calling the base onNext. equals is called on payType
        // and payMode, so the constructor must receive non-null values for both.
        owner.view.dissmissLoading();
        if (payType.equals("1")) {
            if (payMode.equals("1")) {
                owner.payByWechat(data);
            } else {
                // Builds a parameter map from the result and turns it into a query string. That
                // string goes to requestPayParams with the trade number and request type 2.
                Map<String, String> map = OrderSignUtils.buildPayResultParams(data);
                String orderInfoStr = OrderSignUtils.toQueryString(map);
                owner.requestPayParams(orderInfoStr, data.getOut_trade_no(), 2);
            }
        } else {
            owner.view.onResult(1);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        owner.view.dissmissLoading();
    }
}
