/*
 * Receives the goods result from TuanGouPresenter.loadTuanGou and shows either the goods list or
 * the empty state.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.TuanGou_PingTai_Goods;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.TuanGouView;

public class TuanGouSubscriber extends ErrorHandlingObserver<TuanGou_PingTai_Goods> {
    public final TuanGouPresenter presenter;

    public TuanGouSubscriber(TuanGouPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(TuanGou_PingTai_Goods TuanGou_PingTai_Goods) {
        super.onNext(TuanGou_PingTai_Goods);
        // A null list and a list of size zero both lead to stateEmpty. Only a list with at least
        // one item reaches getTuanGou, so the view never gets an empty list through this call.
        if (TuanGou_PingTai_Goods.getList() != null && TuanGou_PingTai_Goods.getList().size() != 0) {
            ((TuanGouView) presenter.getListView()).getTuanGou(TuanGou_PingTai_Goods.getList());
        } else {
            ((TuanGouView) presenter.getStateView()).stateEmpty();
        }
    }
}
