/*
 * Passes the detail record loaded by SecondHandDetailPresenter.loadDetail to the view's
 * showContent, after the base observer's onNext has run. It reaches the view through the
 * presenter's static accessor.
 */
package app.manager.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.SecondHandDetailView;
import com.sk.pritavex.module.communityUser.model.ManagerSecondHandDetailBean;

public class SecondHandDetailObserver extends ErrorHandlingObserver<ManagerSecondHandDetailBean> {
    public final SecondHandDetailPresenter presenter;

    public SecondHandDetailObserver(SecondHandDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerSecondHandDetailBean data) {
        super.onNext(data);

        ((SecondHandDetailView) SecondHandDetailPresenter.viewForDetail(presenter)).showContent(data);
    }

}
