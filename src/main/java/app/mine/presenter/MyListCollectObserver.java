/*
 * Takes one page of collected items, stores it in the MyListPresenter by page number, and then
 * refreshes the view.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import com.sk.pritavex.module.mine.model.MyCollect;

import java.util.List;

public class MyListCollectObserver extends ErrorHandlingObserver<List<MyCollect>> {
    public final MyListPresenter presenter;
    public final int page;

    public MyListCollectObserver(MyListPresenter presenter, StateView stateView, int page) {
        super(stateView);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(List<MyCollect> result) {
        super.onNext(result);
        // Only the collect argument slot is filled; the others are null. The view then gets
        // presenter.collectList rather than this page's result alone.
        presenter.addPageData(page, null,null, result,null);
        MyListPresenter.getView(presenter).getMyCollect(presenter.collectList);
    }
}
