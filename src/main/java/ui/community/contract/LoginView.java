/*
 * Callbacks for the login screen, called by the LoginPresenter's observers: login and
 * community-login results, apply info, a non-empty authId through managerPayError, SMS
 * confirmations, and onResult after applies and payments.
 */
package ui.community.contract;

import app.base.StateView;

import com.sk.pritavex.module.login.model.CommunityLoginInfo;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.mine.model.ApplyInfo;

public interface LoginView extends StateView {

    void loginSuccess(LoginInfo loginInfo);

    void loginCommunitySuccess(CommunityLoginInfo communityLoginInfo);

    void getApplyInfo(ApplyInfo bean);

    void managerPayError(CommunityLoginInfo communityLoginInfo);

    void showSmsSuccess();

    /**
     * 显示已发送验证码
     */
    void showCommunitySmsSuccess();

    void onResult();
}
