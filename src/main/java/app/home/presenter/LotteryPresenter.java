package app.home.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.home.contract.LotteryDetailBinder;
import app.home.contract.LotteryDetailView;
import app.network.api.ApiClient;

import h.a.f_2;

public class LotteryPresenter extends BaseStatePresenter<LotteryDetailView> implements LotteryDetailBinder {

    public static StateView view(LotteryPresenter presenter) {
        return presenter.view;
    }

    public static StateView viewB(LotteryPresenter presenter) {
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
        f_2 flowable = retrofitHelper.getWinningDetail(id)
                .a(Transformers.schedulers())
                .a(Transformers.apiResponseTransformer());
        LotteryDetailObserver observer = new LotteryDetailObserver(this, view);
        flowable.b(observer);
        addSubscribe((h.a.b.b_2) observer);
    }

    public void claimPrize(int prizeId, int drawId, int receivingType, int receiving_address_id) {
        view.stateLoading();
        f_2 flowable = retrofitHelper.exchangePrize(prizeId, drawId, receivingType, receiving_address_id)
                .a(Transformers.schedulers())
                .a(Transformers.baseResponseTransformer());
        PrizeClaimObserver observer = new PrizeClaimObserver(this, view);
        flowable.b(observer);
        addSubscribe((h.a.b.b_2) observer);
    }
}
