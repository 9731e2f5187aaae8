/*
 * Sends a BaseUser result to the MinePresenter's view and hides the loading item, leaving error
 * handling to the base class first.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.mine.model.BaseUser;

public class MineBaseUserObserver extends ErrorHandlingObserver<BaseUser> {

    public final MinePresenter presenter;

    public MineBaseUserObserver(MinePresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }


    @Override
    public void onNext(BaseUser baseUser) {
        super.onNext(baseUser);

        // Unlike the apply-info observer, the loading item is hidden as each value arrives and on
        // error, not on completion. It is hidden before getBaseUser runs.
        MinePresenter.viewOf(presenter).dissMissLoadingItem();
        MinePresenter.viewOf(presenter).getBaseUser(baseUser);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        MinePresenter.viewOf(presenter).dissMissLoadingItem();
    }
}
