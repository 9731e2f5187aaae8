package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.order.view.PayView;
import com.sk.pritavex.module.home.model.WechatPayBeen;

public class WechatPayFromDetailSubscriber extends ErrorHandlingObserver<WechatPayBeen> {

    public final PayPresenter presenter;
    public final String outTradeNo;

    public WechatPayFromDetailSubscriber(PayPresenter presenter, StateView view, String outTradeNo) {
        super(view);
        this.presenter = presenter;
        this.outTradeNo = outTradeNo;
    }

    /**
     * Returns the view to its main state, then calls startAlipay with the constructor's
     * outTradeNo, the bean's sign and the bean's out_trade_no.
     */
    @Override
    public void onNext(WechatPayBeen payBeen) {
        PayPresenter.getView(presenter).stateMain();
        presenter.startAlipay(outTradeNo, payBeen.getSign(), payBeen.getOut_trade_no());
    }
}
