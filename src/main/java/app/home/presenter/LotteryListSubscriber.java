/*
 * Observer for one page of lotteries from MyLotteryListPresenter, holding the page number fixed at
 * construction so a late reply is still passed on with the page it was requested for.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.LotteryBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class LotteryListSubscriber extends ErrorHandlingObserver<List<LotteryBean>> {

    public final MyLotteryListPresenter owner;

    public final int page;

    public LotteryListSubscriber(MyLotteryListPresenter owner, StateView view, int page) {
        super(view);
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void onNext(List<LotteryBean> lotteryBeen) {
        super.onNext(lotteryBeen);
        owner.showLotteriesOf(page, lotteryBeen);
        // Runs after showLotteriesOf, so the view gets the presenter's list from getLotteries
        // rather than the raw page.
        MyLotteryListPresenter.getView(owner).getMyLotteryList(MyLotteryListPresenter.getLotteries(owner));
    }
}
