/*
 * Passes the province list loaded by CirclePresenter.loadProvinces to the JiangPinView through
 * getProvinceData.
 */
package app.community.presenter;

import com.sk.pritavex.module.mine.model.ProvinceBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.JiangPinView;

import java.util.List;

/**
 * 加载省市数据类
 */
public class ProvinceSubscriber extends ErrorHandlingObserver<List<ProvinceBean>> {

  public final CirclePresenter presenter;

  public ProvinceSubscriber(CirclePresenter presenter, StateView view) {
    super(view);
    this.presenter = presenter;
  }

  /**
   * Skips super.onNext; the list goes to the view unchecked, empty or not.
   */
  @Override public void onNext(List<ProvinceBean> data) {
    ((JiangPinView) CirclePresenter.getView(presenter)).getProvinceData(data);
  }

}
