/*
 * Stores the user's community list on the App singleton through setUserCommunities after the base
 * onNext; the LoginPresenter's view is not called at all.
 */
package app.login.presenter;

import com.sk.pritavex.App;
import com.sk.pritavex.module.home.model.UserCommunity;

import java.util.List;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class UserCommunityObserver extends ErrorHandlingObserver<List<UserCommunity>> {
    private final LoginPresenter presenter;

    public UserCommunityObserver(LoginPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<UserCommunity> list) {
        super.onNext(list);
        App.getInstance().setUserCommunities(list);

    }

}
