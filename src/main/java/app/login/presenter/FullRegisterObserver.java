package app.login.presenter;

import com.sk.pritavex.module.login.model.LoginInfo;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class FullRegisterObserver extends ErrorHandlingObserver<LoginInfo> {
    private final LoginPresenter presenter;
    private final String phone;
    private final String password;
    private final String smsCode;
    private final String nickname;
    private final String avatar;
    private final String communityName;
    private final String inviteCode;
    /**
     * Holds the registration fields so the login that follows can reuse them.
     */
    public FullRegisterObserver(LoginPresenter presenter, StateView stateView, String phone, String password, String smsCode, String nickname, String avatar, String communityName, String inviteCode) {
        super(stateView);
        this.presenter = presenter;
        this.phone = phone;
        this.password = password;
        this.smsCode = smsCode;
        this.nickname = nickname;
        this.avatar = avatar;
        this.communityName = communityName;
        this.inviteCode = inviteCode;
    }

    @Override
    public void onNext(LoginInfo result) {
        // The returned LoginInfo is not read. The stored fields (in the order register passed
        // them: phone, code, lng, lat, password, city, device token) go to loginByPassword, and
        // nothing is saved here.
        presenter.loginByPassword(phone, password, smsCode, nickname, avatar, communityName, inviteCode);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }
}
