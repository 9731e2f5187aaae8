/*
 * Passes the service data loaded by ManagerServicePresenter.loadServices straight to the view's
 * getLog, without calling super.onNext first.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerServiceBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class ServiceLogObserver extends ErrorHandlingObserver<ManagerServiceBean> {
    public final ManagerServicePresenter presenter;

    public ServiceLogObserver(ManagerServicePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerServiceBean response) {
        presenter.attachedView().getLog(response);
    }
}
