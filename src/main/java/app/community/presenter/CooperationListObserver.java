/*
 * Takes the cooperation list fetched by CooperationPresenter.loadCooperationList, passes it to the
 * base observer's onNext, then hands it to the attached view's showData.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerCooperationListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class CooperationListObserver extends ErrorHandlingObserver<ManagerCooperationListBean> {
    public final CooperationPresenter presenter;

    public CooperationListObserver(CooperationPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ManagerCooperationListBean response) {
        super.onNext(response);
        // The whole bean goes to the view, with no paging or filtering applied here.
        presenter.attachedView().showData(response);
    }
}
