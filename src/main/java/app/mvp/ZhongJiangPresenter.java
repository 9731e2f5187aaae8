/*
 * Presenter contract typed to ZhongJiangView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface ZhongJiangPresenter extends Presenter<ZhongJiangView> {


}
