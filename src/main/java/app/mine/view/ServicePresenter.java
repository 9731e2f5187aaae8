/*
 * Presenter contract for ServiceView; it adds no methods to the generic Presenter.
 */
package app.mine.view;

import app.base.Presenter;

public interface ServicePresenter extends Presenter<ServiceView> {
}
