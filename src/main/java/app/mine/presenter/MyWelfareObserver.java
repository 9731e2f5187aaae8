/*
 * Merges one page of MyWelfare results into MyListPresenter.welfareList, passing null for the
 * other three result slots. It then shows the full welfareList through getMyWelfare.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.MyListView;

import com.sk.pritavex.module.mine.model.MyWelfare;

import java.util.List;

public class MyWelfareObserver extends ErrorHandlingObserver<List<MyWelfare>> {

    public final MyListPresenter presenter;
    public final int page;

    public MyWelfareObserver(MyListPresenter presenter,StateView stateView, int page) {
        super(stateView);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(List<MyWelfare> result) {
        super.onNext(result);
        // The page fixed at construction decides whether the list is cleared first or appended to.
        presenter.addPageData(page, null,null, null,result);
        MyListPresenter.getView(presenter).getMyWelfare(presenter.welfareList);
    }
}
