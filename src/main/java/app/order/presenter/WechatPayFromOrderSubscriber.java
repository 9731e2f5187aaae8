package app.order.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.order.view.PayView;
import com.sk.pritavex.module.home.model.WechatPayBeen;

public class WechatPayFromOrderSubscriber extends ErrorHandlingObserver<WechatPayBeen> {

    public final PayPresenter presenter;

    public WechatPayFromOrderSubscriber(PayPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Returns the view to its main state, then passes the whole bean to startWechatPay. Unlike
     * the order-sign subscribers, it makes no fee check.
     */
    @Override
    public void onNext(WechatPayBeen payBeen) {
        PayPresenter.getView(presenter).stateMain();
        presenter.startWechatPay(payBeen);
    }
}
