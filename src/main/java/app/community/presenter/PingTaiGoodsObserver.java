/*
 * Shows goods for OrderListPresenter: after base handling, a null or empty list switches the view
 * to its empty state, and otherwise the list is passed to getPingTai.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.TuanGou_PingTai_Goods;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.PingTaiView;

public class PingTaiGoodsObserver extends ErrorHandlingObserver<TuanGou_PingTai_Goods> {

    private final OrderListPresenter outer;

    public PingTaiGoodsObserver(OrderListPresenter outer, StateView mStateView) {
        super(mStateView);
        this.outer = outer;
    }

    @Override
    public void onNext(TuanGou_PingTai_Goods tuanGouPingTaiGoods) {
        super.onNext(tuanGouPingTaiGoods);
        if(tuanGouPingTaiGoods.getList() == null || tuanGouPingTaiGoods.getList().size() == 0){
            outer.view.stateEmpty();
        }else {
            outer.view.getPingTai(tuanGouPingTaiGoods.getList());
        }
    }
}
