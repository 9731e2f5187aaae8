/*
 * Presenter contract typed to PingTaiView, adding nothing beyond the base ListPresenter.
 */
package app.mvp;

import app.base.ListPresenter;

public interface PingTaiPresenter extends ListPresenter<PingTaiView> {


}
