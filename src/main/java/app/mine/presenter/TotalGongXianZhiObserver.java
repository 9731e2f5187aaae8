/*
 * Passes the TotalGongXianZhi value fetched by MingXiPresenter.loadTotal to
 * ScoreDetailView.getTotal; unlike the MingXi list, it is not stored in the presenter.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.ScoreDetailView;
import com.sk.pritavex.module.mine.model.TotalGongXianZhi;

public class TotalGongXianZhiObserver extends ErrorHandlingObserver<TotalGongXianZhi> {

    public final MingXiPresenter presenter;

    public TotalGongXianZhiObserver(MingXiPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(TotalGongXianZhi value) {
        super.onNext(value);
        ((ScoreDetailView)presenter.attachedView()).getTotal(value);
    }
}
