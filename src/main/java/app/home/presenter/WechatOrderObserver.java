/*
 * Takes the WechatPayBeen order reply and returns ActionPresenter's view to its main state. It
 * then starts the payment through presenter.startAlipay, passing the trade number it was built
 * with plus the reply's sign and out_trade_no.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.WechatPayBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class WechatOrderObserver extends ErrorHandlingObserver<WechatPayBeen> {
    public final ActionPresenter presenter;
    public final String tradeNo;
    public WechatOrderObserver(ActionPresenter presenter, StateView stateView, String tradeNo) {
        super(stateView);
		this.presenter = presenter;
		this.tradeNo = tradeNo;
    }
    @Override
    public void onNext(WechatPayBeen wechatPayBeen) {
        ActionPresenter.getView(presenter).stateMain();
        presenter.startAlipay(tradeNo,
                wechatPayBeen.getSign(),
                wechatPayBeen.getOut_trade_no());
    }
}
