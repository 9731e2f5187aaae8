/*
 * Presenter contract typed to GoodsView, adding nothing beyond the base ListPresenter.
 */
package app.mvp;

import app.base.ListPresenter;

public interface GoodsPresenter extends ListPresenter<GoodsView> {


}
