/*
 * Shows a CommunityManager result on OrderDetailPresenter's view; a null result is dropped without
 * touching the view.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.CommunityManager;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.OrderView;

public class CommunityManagerObserver extends ErrorHandlingObserver<CommunityManager> {

    private final OrderDetailPresenter outer;

    public CommunityManagerObserver(OrderDetailPresenter outer, StateView mStateView) {
        super(mStateView);
        this.outer = outer;
    }

    @Override
    public void onNext(CommunityManager communityManager) {
        // Unlike most observers here, this one does not call super.onNext, so the base class never
        // receives this value.
        if (communityManager == null) {
            return;
        }
        outer.view.showContent(communityManager);

    }
}
