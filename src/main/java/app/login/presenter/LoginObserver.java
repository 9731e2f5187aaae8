/*
 * On a LoginInfo from a login request it saves the info through LoginPresenter, starts loading the
 * user's communities, then reports loginSuccess; the base onNext is not called, and onError only
 * defers to the base.
 */
package app.login.presenter;

import com.sk.pritavex.module.login.model.LoginInfo;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class LoginObserver extends ErrorHandlingObserver<LoginInfo> {
    private final LoginPresenter presenter;
    public LoginObserver(LoginPresenter presenter,StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(LoginInfo result) {
        //保存数据
        presenter.saveLoginInfo(result);
        //获取用户所加入的社群
        presenter.loadCommunity();
        presenter.getView().loginSuccess(result);

    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }
}
