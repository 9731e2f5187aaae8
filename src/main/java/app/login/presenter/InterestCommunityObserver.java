/*
 * Delivers the community list loaded by InterestCommunityPresenter.loadInterestCommunities to the
 * view's showInterestCommunitys after the base onNext; the list is passed as received, with no
 * filtering.
 */
package app.login.presenter;

import java.util.List;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.login.model.CommunityInfo;

public class InterestCommunityObserver extends ErrorHandlingObserver<List<CommunityInfo>> {
    private final InterestCommunityPresenter presenter;
    public InterestCommunityObserver(InterestCommunityPresenter presenter,StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<CommunityInfo> infos) {
        super.onNext(infos);
        presenter.getView().showInterestCommunitys(infos);

    }

}
