/*
 * Receives the first page of invitations requested by InvitationPresenter.loadInvitations and
 * passes the InvitationBean to showContent on the view returned by getViewList.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.InvitationBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.InvitationView;

public class InvitationListSubscriber extends ErrorHandlingObserver<InvitationBean> {
    public final InvitationPresenter presenter;

    public InvitationListSubscriber(InvitationPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(InvitationBean managerEventListBean) {
        // The base observer's onNext runs before the view receives the bean.
        super.onNext(managerEventListBean);
        ((InvitationView) presenter.getViewList()).showContent(managerEventListBean);
    }
}
