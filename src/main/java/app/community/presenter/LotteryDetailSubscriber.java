/*
 * Hands the ZhuanPanDetailBean loaded by CirclePresenter.loadDetail to the view's getJiangPinData.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ZhuanPanDetailBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.JiangPinView;

/**
 * 转盘奖品详情数据
 */
public class LotteryDetailSubscriber extends ErrorHandlingObserver<ZhuanPanDetailBean> {

  public final CirclePresenter presenter;

  public LotteryDetailSubscriber(CirclePresenter presenter, StateView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override public void onNext(ZhuanPanDetailBean data) {
    // The base onNext runs first; getPresentView then returns the same view field as the other
    // getters.
    super.onNext(data);
    ((JiangPinView) CirclePresenter.getPresentView(presenter)).getJiangPinData(data);
  }

}
