/*
 * Delivers a ZhiHuanDetail fetched by RedeemDetailPresenter.loadRedeemDetail to the
 * GoodsDetailView through getDetail. The base ErrorHandlingObserver's onNext runs before the
 * detail is delivered.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.GoodsDetailView;

import com.sk.pritavex.module.mine.model.ZhiHuanDetail;

public class RedeemDetailObserver extends ErrorHandlingObserver<ZhiHuanDetail> {
    public final RedeemDetailPresenter presenter;

    public RedeemDetailObserver(RedeemDetailPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;

    }

    @Override
    public void onNext(ZhiHuanDetail response) {
        super.onNext(response);
        RedeemDetailPresenter.getView(presenter).getDetail(response);
    }
}
