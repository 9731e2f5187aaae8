/*
 * Presenter contract for QuanZiView; it adds no methods to the generic Presenter.
 */
package app.mine.view;

import app.base.Presenter;

public interface QuanZiPresenter extends Presenter<QuanZiView> {
}
