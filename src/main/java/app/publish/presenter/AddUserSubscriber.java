/*
 * Completes an add-user request made through MenJinRepairPresenter.
 */
package app.publish.presenter;

import com.sk.pritavex.module.publish.model.MenJinUserBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinListView;

/**
 * Passes the new user's id from the response on to the view.
 */
public class AddUserSubscriber extends ErrorHandlingObserver<MenJinUserBean> {

    public final MenJinRepairPresenter presenter;
    public AddUserSubscriber(MenJinRepairPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(MenJinUserBean menJinListBeans) {
        super.onNext(menJinListBeans);
        // AddResultSubscriber and DeleteResultSubscriber both pass an empty string. This one
        // passes the id from the response, so the view can tell which user was added.
        presenter.view.onAddResult(menJinListBeans.getId());
    }
}
