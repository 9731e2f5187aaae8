/*
 * Merges one page of collects into MyCollectPresenter's myCollects through updateCollects, then
 * gives the view the full accumulated list. The page number tells updateCollects whether to reset
 * the list or append to it.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.mine.model.MyCollect;

import java.util.List;

public class MyCollectObserver extends ErrorHandlingObserver<List<MyCollect>> {

    public final MyCollectPresenter presenter;
    public final int page;

    public MyCollectObserver(MyCollectPresenter presenter, StateView stateView, int page) {
        super(stateView);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(List<MyCollect> myCollects) {
        super.onNext(myCollects);
        presenter.updateCollects(page, myCollects);
        // Runs even when updateCollects has just shown the empty or no-more state.
        MyCollectPresenter.viewOf(presenter).getMyCollect(presenter.myCollects);
    }
}
