/*
 * Passes the user's community list to MinePresenter's mine view once it arrives, after
 * ErrorHandlingObserver's own handling. Errors get nothing beyond what that base class does.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.UserCommunity;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class UserCommunitySubscriber extends ErrorHandlingObserver<List<UserCommunity>> {

    private final MinePresenter presenter;

    public UserCommunitySubscriber(MinePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<UserCommunity> data) {
        super.onNext(data);
        presenter.getMineView().showUserCommunityList(data);
    }
}
