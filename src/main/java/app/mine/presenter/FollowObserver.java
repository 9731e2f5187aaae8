/*
 * Merges one page of MyJoin results into MyListPresenter.joinList through addPageData. It then
 * shows the whole joinList through getFollowActivity.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.MyListView;

import com.sk.pritavex.module.mine.model.MyJoin;

import java.util.List;

public class FollowObserver extends ErrorHandlingObserver<List<MyJoin>> {

    public final MyListPresenter presenter;
    public final int page;

    public FollowObserver(MyListPresenter presenter, StateView stateView, int page) {
        super(stateView);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(List<MyJoin> result) {
        super.onNext(result);
        presenter.addPageData(page, result,null, null, null);
        // This runs even after addPageData has called stateEmpty or noMore, so the view still
        // receives the list as it stands.
        MyListPresenter.getView(presenter).getFollowActivity(presenter.joinList);
    }
}
