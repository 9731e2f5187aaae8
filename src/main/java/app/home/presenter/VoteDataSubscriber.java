package app.home.presenter;

import com.sk.pritavex.module.home.model.VoteItem;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

/**
 * Sends a page of vote items to the presenter's views.
 */
public class VoteDataSubscriber extends ErrorHandlingObserver<List<VoteItem>> {

    private final CommunityHomePresenter2 presenter;

    public VoteDataSubscriber(CommunityHomePresenter2 presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<VoteItem> value) {
        super.onNext(value);
        CommunityHomePresenter2.getView(presenter).setVoteData(value, CommunityHomePresenter2.getVotePage(presenter));
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failure passes null with the current vote page, so the receiver must accept a null
        // list.
        CommunityHomePresenter2.getView(presenter).setVoteData(null, CommunityHomePresenter2.getVotePage(presenter));
    }
}
