/*
 * List presenter contract for MyLotteryView, built on ListPresenter instead of Presenter.
 */
package app.home.contract;

import app.base.ListPresenter;

public interface MyLotteryBinder extends ListPresenter<MyLotteryView> {
}
