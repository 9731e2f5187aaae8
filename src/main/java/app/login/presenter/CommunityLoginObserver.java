/*
 * Decides a community login's outcome after the base onNext: a non-empty authId routes the result
 * to managerPayError and stops; otherwise the LoginPresenter saves it first and the view then gets
 * loginCommunitySuccess.
 */
package app.login.presenter;

import android.text.TextUtils;

import com.sk.pritavex.module.login.model.CommunityLoginInfo;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class CommunityLoginObserver extends ErrorHandlingObserver<CommunityLoginInfo> {
    private final LoginPresenter presenter;
    public CommunityLoginObserver(LoginPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(CommunityLoginInfo result) {
        super.onNext(result);
        // A null or empty authId counts as absent.
        if (!TextUtils.isEmpty(result.getAuthId())) {
            presenter.getView().managerPayError(result);
            return;
        }
        //保存数据
        presenter.saveCommunityLoginInfo(result);
        presenter.getView().loginCommunitySuccess(result);
    }

}
