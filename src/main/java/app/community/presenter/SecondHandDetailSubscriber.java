/*
 * Passes a ManagerSecondHandDetailBean loaded by SecondHandPresenter.loadSecondHandDetail to the
 * SecondHandDetailView.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerSecondHandDetailBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.SecondHandDetailView;

public class SecondHandDetailSubscriber extends ErrorHandlingObserver<ManagerSecondHandDetailBean> {
    public final SecondHandPresenter presenter;

    public SecondHandDetailSubscriber(SecondHandPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerSecondHandDetailBean result) {
        // The StateView from getView is cast to SecondHandDetailView after the base onNext, so the
        // attached view must implement it.
        super.onNext(result);

        ((SecondHandDetailView) SecondHandPresenter.getView(presenter)).showContent(result);
    }
}
