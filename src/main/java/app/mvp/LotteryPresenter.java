/*
 * Presenter contract typed to LotteryView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface LotteryPresenter extends Presenter<LotteryView> {


}
