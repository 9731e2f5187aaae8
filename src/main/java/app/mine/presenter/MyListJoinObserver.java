/*
 * Takes one page of joined items, stores it in the MyListPresenter by page number, and then
 * refreshes the view.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import com.sk.pritavex.module.mine.model.MyJoin;

import java.util.List;

public class MyListJoinObserver extends ErrorHandlingObserver<List<MyJoin>> {
    public final MyListPresenter presenter;
    public final int page;

    public MyListJoinObserver(MyListPresenter presenter, StateView stateView, int page) {
        super(stateView);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(List<MyJoin> result) {
        super.onNext(result);
        // Only the first argument slot, for joins, is filled. The view then gets
        // presenter.joinList rather than this page's result alone.
        presenter.addPageData(page, result, null, null,null);
        MyListPresenter.getView(presenter).getMyJoin(presenter.joinList);
    }
}
