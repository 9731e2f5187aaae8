/*
 * Delivers the MineBeen from MinePresenter.loadMineData to the view's getMineData. On completion
 * and on error it calls dissMissLoadingItem, which pairs with the loadingItem call that
 * loadMineData makes before subscribing.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.mine.model.MineBeen;

public class MineDataObserver extends ErrorHandlingObserver<MineBeen> {

    public final MinePresenter presenter;

    public MineDataObserver(MinePresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }


    @Override
    public void onNext(MineBeen mineBeen) {
        super.onNext(mineBeen);
        MinePresenter.viewOf(presenter).getMineData(mineBeen);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        MinePresenter.viewOf(presenter).dissMissLoadingItem();

    }

    @Override
    public void onError(Throwable t) {
        // Errors also clear the loading item, so a failed request does not leave it showing.
        super.onError(t);
        MinePresenter.viewOf(presenter).dissMissLoadingItem();

    }
}
