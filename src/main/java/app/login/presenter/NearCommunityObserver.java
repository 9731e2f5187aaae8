/*
 * Passes the NearCommunity loaded by NearCommunityPresenter.loadNearCommunities to the view's
 * showNearCommunitysSever once the base observer's onNext has run, without changing it.
 */
package app.login.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.login.model.NearCommunity;

public class NearCommunityObserver extends ErrorHandlingObserver<NearCommunity> {
    private final NearCommunityPresenter presenter;
    public NearCommunityObserver(NearCommunityPresenter presenter,StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(NearCommunity nearCommunity) {
        super.onNext(nearCommunity);
        presenter.getView().showNearCommunitysSever(nearCommunity);

    }

}
