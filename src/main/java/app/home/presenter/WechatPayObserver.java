/*
 * On a WechatPayBeen reply, switches the view from ActionPresenter.getView to its main state, then
 * starts the payment through startWechatPay.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.WechatPayBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class WechatPayObserver extends ErrorHandlingObserver<WechatPayBeen> {
    public final ActionPresenter presenter;

    public WechatPayObserver(ActionPresenter presenter, StateView signView) {
        super(signView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(WechatPayBeen wechatInfo) {
        // Unlike the other observers in this package, this one does not call the base onNext.
        ActionPresenter.getView(presenter).stateMain();
        presenter.startWechatPay(wechatInfo);
    }

}
