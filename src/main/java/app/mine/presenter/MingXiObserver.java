/*
 * Handles one page of MingXi records for MingXiPresenter. The page is merged through
 * appendMingXiPage, then the full accumulated mingXiList, not just this page, goes to the attached
 * ScoreDetailView, even after stateEmpty or noMore has fired.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.ScoreDetailView;
import com.sk.pritavex.module.mine.model.MingXi;

import java.util.List;

public class MingXiObserver extends ErrorHandlingObserver<List<MingXi>> {

    public final MingXiPresenter presenter;
    public final int page;

    public MingXiObserver(MingXiPresenter presenter, StateView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override public void onNext(List<MingXi> value) {
        super.onNext(value);
        presenter.appendMingXiPage(page, value);
        ((ScoreDetailView)presenter.attachedView()).getMingXi(presenter.mingXiList);
    }
}
