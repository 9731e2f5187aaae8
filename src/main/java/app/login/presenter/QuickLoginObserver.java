/*
 * Handles a quick-login LoginInfo the same way as LoginObserver: saveLoginInfo, then
 * loadCommunity, then the view's loginSuccess; the base onNext is not called, and onError only
 * forwards to the base.
 */
package app.login.presenter;

import com.sk.pritavex.module.login.model.LoginInfo;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class QuickLoginObserver extends ErrorHandlingObserver<LoginInfo> {
    private final LoginPresenter presenter;

    public QuickLoginObserver(LoginPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LoginInfo result) {
        //保存登录数据
        presenter.saveLoginInfo(result);
        //获取用户所加入的社群
        presenter.loadCommunity();
        //登录成功
        presenter.getView().loginSuccess(result);

    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }
}
