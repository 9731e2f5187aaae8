/*
 * Merges one page of ZhiHuanGoods into ExchangeGoodsPresenter.goodsList through appendGoodsPage,
 * using the page number fixed at construction. It then gives the full accumulated list to the
 * attached ExchangeShopView, so the view always receives every item held so far.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.ExchangeShopView;
import com.sk.pritavex.module.mine.model.ZhiHuanGoods;

import java.util.List;

public class ZhiHuanGoodsObserver extends ErrorHandlingObserver<List<ZhiHuanGoods>> {

    public final ExchangeGoodsPresenter presenter;
    public final int page;

    public ZhiHuanGoodsObserver(ExchangeGoodsPresenter presenter, StateView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override public void onNext(List<ZhiHuanGoods> value) {
        super.onNext(value);
        presenter.appendGoodsPage(page, value);
        ((ExchangeShopView)presenter.attachedView()).getGoods(presenter.goodsList);
    }
}
