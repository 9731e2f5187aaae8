/*
 * Receives each later page of invitations requested by InvitationPresenter.loadMoreInvitations and
 * passes it to showMoreContent on the view returned by getViewMore.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.InvitationBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.InvitationView;

public class InvitationMoreSubscriber extends ErrorHandlingObserver<InvitationBean> {
    public final InvitationPresenter presenter;

    public InvitationMoreSubscriber(InvitationPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(InvitationBean managerEventListBean) {
        // A failed page never reaches here, because the presenter's doOnError has already stepped
        // page back by then.
        super.onNext(managerEventListBean);
        ((InvitationView) presenter.getViewMore()).showMoreContent(managerEventListBean);
    }
}
