package app.home.presenter;

import com.sk.pritavex.module.home.model.VoteDetailData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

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
        CommunityPresenter2.getView(owner).showContent(vote);
    }
}
