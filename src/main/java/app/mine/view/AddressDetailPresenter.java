/*
 * Presenter contract for AddressDetailView; it adds no methods to the generic Presenter.
 */
package app.mine.view;

import app.base.Presenter;

public interface AddressDetailPresenter extends Presenter<AddressDetailView> {
}
