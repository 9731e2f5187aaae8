/*
 * Merges one page of MySecondHand results into MyListPresenter.secondHandList through addPageData,
 * passing null for the other lists. It then hands the whole list to getMySecondHand.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.MyListView;

import com.sk.pritavex.module.mine.model.MySecondHand;

import java.util.List;

public class MySecondHandObserver extends ErrorHandlingObserver<List<MySecondHand>> {
    public final MyListPresenter presenter;
    public final int page;

    public MySecondHandObserver(MyListPresenter presenter, StateView stateView, int page) {
        super(stateView);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(List<MySecondHand> result) {
        super.onNext(result);
        presenter.addPageData(page, null, result, null,null);
        // This also runs after stateEmpty or noMore, so the view gets the list as it stands.
        MyListPresenter.getView(presenter).getMySecondHand(presenter.secondHandList);
    }
}
