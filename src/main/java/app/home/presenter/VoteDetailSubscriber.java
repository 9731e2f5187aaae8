package app.home.presenter;

import com.sk.pritavex.module.home.model.VoteDetailData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.VoteDetailView;

/**
 * Same flow as VoteContentSubscriber: base onNext first, then showContent on the owner's view.
 */
public class VoteDetailSubscriber extends ErrorHandlingObserver<VoteDetailData> {

    public final CommunityPresenter2 owner;

    public VoteDetailSubscriber(CommunityPresenter2 owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(VoteDetailData vote) {
        super.onNext(vote);
        ((VoteDetailView) CommunityPresenter2.getView2(owner)).showContent(vote);
    }
}
