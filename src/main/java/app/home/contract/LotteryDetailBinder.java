/*
 * Presenter contract bound to LotteryDetailView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface LotteryDetailBinder extends Presenter<LotteryDetailView> {
}
