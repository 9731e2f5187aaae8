/*
 * Passes the lottery list fetched for EventDetailPresenter straight to getLotteryList on the
 * presenter's view, reading the presenter's view field directly instead of through an accessor.
 */
package app.community.presenter;

import com.sk.pritavex.module.home.model.LotteryBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.LotteryView;

import java.util.List;

public class LotteryListObserver extends ErrorHandlingObserver<List<LotteryBean>> {

    public final EventDetailPresenter presenter;

    public LotteryListObserver(EventDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(List<LotteryBean> lotteryBeen) {
        presenter.view.getLotteryList(lotteryBeen);
    }
}
