/*
 * Presenter contract for SimpleResultView; it adds no methods to the generic Presenter.
 */
package app.mine.view;

import app.base.Presenter;

public interface SimpleResultPresenter extends Presenter<SimpleResultView> {
}
