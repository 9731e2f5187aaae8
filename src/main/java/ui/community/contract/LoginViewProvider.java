package ui.community.contract;

import app.base.Presenter;

/**
 * 登录接口
 */

public interface LoginViewProvider extends Presenter<LoginView> {

}
