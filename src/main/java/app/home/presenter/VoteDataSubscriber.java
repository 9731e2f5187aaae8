/*
 * Passes one page of vote items to HomeModulePresenter's view: the list on success and null on
 * error. Both calls use the vote page the presenter holds when the callback runs, after
 * ErrorHandlingObserver has handled the result.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.VoteItem;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class VoteDataSubscriber extends ErrorHandlingObserver<List<VoteItem>> {

    private final HomeModulePresenter presenter;

    public VoteDataSubscriber(HomeModulePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<VoteItem> value) {
        super.onNext(value);
        HomeModulePresenter.getView(presenter).setVoteData(value, HomeModulePresenter.getVotePage(presenter));
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        HomeModulePresenter.getView(presenter).setVoteData(null, HomeModulePresenter.getVotePage(presenter));
    }
}
