/*
 * Passes the user record fetched by ExchangeGoodsPresenter.loadBaseUser to the attached view,
 * which must be an ExchangeShopView; the base class's onNext runs before the hand-off.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.ExchangeShopView;
import com.sk.pritavex.module.mine.model.BaseUser;

public class BaseUserObserver extends ErrorHandlingObserver<BaseUser> {

    public final ExchangeGoodsPresenter presenter;

    public BaseUserObserver(ExchangeGoodsPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(BaseUser value) {
        super.onNext(value);

        ((ExchangeShopView)presenter.attachedView()).getBaseUser(value);
    }
}
