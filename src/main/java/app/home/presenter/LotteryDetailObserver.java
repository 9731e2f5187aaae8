/*
 * Shows the winning detail for LotteryPresenter by casting the presenter's StateView to
 * LotteryDetailView.
 */
package app.home.presenter;

import com.sk.pritavex.module.communityUser.model.ZhongJiangBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.LotteryDetailView;

public class LotteryDetailObserver extends ErrorHandlingObserver<ZhongJiangBean> {

    public final LotteryPresenter presenter;

    public LotteryDetailObserver(LotteryPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * The cast fails with ClassCastException if the view attached to the presenter is not a
     * LotteryDetailView.
     */
    @Override
    public void onNext(ZhongJiangBean zhongJiangBean) {
        super.onNext(zhongJiangBean);
        ((LotteryDetailView) LotteryPresenter.getView(presenter)).showLotteryDetail(zhongJiangBean);
    }
}
