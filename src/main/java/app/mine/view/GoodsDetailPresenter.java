/*
 * Presenter contract for GoodsDetailView; it adds no methods to the generic Presenter.
 */
package app.mine.view;

import app.base.Presenter;

public interface GoodsDetailPresenter extends Presenter<GoodsDetailView> {
}
