/*
 * Shows a loaded goods list through GoodsView, or shows the empty state when the reply has no
 * items.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.TuanGou_PingTai_Goods;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.GoodsView;

/**
 * 商品列表数据订阅器
 */
public class GoodsListSubscriber extends ErrorHandlingObserver<TuanGou_PingTai_Goods> {

  public final GoodsPresenter presenter;

  public GoodsListSubscriber(GoodsPresenter presenter, StateView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override public void onNext(TuanGou_PingTai_Goods data) {
    super.onNext(data);

    // A null list and an empty list are treated alike: stateEmpty is shown and getGoods is not
    // called.
    if (data.getList() == null || data.getList().size() == 0) {
      ((GoodsView) GoodsPresenter.getBaseView(presenter)).stateEmpty();
      return;
    }

    ((GoodsView) GoodsPresenter.getView(presenter)).getGoods(data.getList());
  }

}
