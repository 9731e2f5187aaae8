/*
 * Presenter contract for ProvinceView; it adds no methods to the generic Presenter.
 */
package app.mine.view;

import app.base.Presenter;

public interface ProvincePresenter extends Presenter<ProvinceView> {
}
