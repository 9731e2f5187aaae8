/*
 * Loads a prize-winning detail and submits prize claims for the lottery detail screen. Both
 * methods first show loading, then subscribe a package observer that writes back to the view, and
 * register it with addDisposable. The detail request goes through apiResponseTransformer. The
 * claim request goes through baseResponseTransformer, which matches PrizeClaimObserver taking a
 * BaseResponse.
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.home.contract.LotteryDetailBinder;
import app.home.contract.LotteryDetailView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class LotteryPresenter extends BaseStatePresenter<LotteryDetailView> implements LotteryDetailBinder {

    /**
     * Returns the view typed as StateView, so observers have to cast it to LotteryDetailView
     * before calling screen methods.
     */
    public static StateView getView(LotteryPresenter presenter) {
        return presenter.view;
    }

    public LotteryPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(LotteryDetailView view) {
        super.attachView(view);
        afterAttach();
    }

    public final void afterAttach() {
    }

    public void loadEventDetail(int id) {
        view.stateLoading();
        Flowable flowable = retrofitHelper.getWinningDetail(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        LotteryDetailObserver observer = new LotteryDetailObserver(this, view);
        flowable.subscribeWith(observer);
        // The cast to Disposable is needed only because the observer is used through its concrete
        // class.
        addDisposable((Disposable) observer);
    }

    /**
     * receivingType and receiving_address_id are forwarded as given; the shown code does not check
     * them.
     */
    public void claimPrize(int prizeId, int drawId, int receivingType, int receiving_address_id) {
        view.stateLoading();
        Flowable flowable = retrofitHelper.exchangePrize(prizeId, drawId, receivingType, receiving_address_id)
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        PrizeClaimObserver observer = new PrizeClaimObserver(this, view);
        flowable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }
}
