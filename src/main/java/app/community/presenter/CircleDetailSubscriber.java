/*
 * Delivers a fetched ManagerQZDetailBean to CircleEditPresenter's view through showDetail, after
 * the base observer's onNext has run.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerQZDetailBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.QzDetailView;

/**
 * 圈子详情订阅器
 */
public class CircleDetailSubscriber extends ErrorHandlingObserver<ManagerQZDetailBean> {

  public final CircleEditPresenter presenter;

  public CircleDetailSubscriber(CircleEditPresenter presenter, StateView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override public void onNext(ManagerQZDetailBean data) {
    super.onNext(data);
    // Reads the presenter's view field directly, with no static getter.
    presenter.view.showDetail(data);
  }

}
