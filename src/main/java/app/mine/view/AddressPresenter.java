/*
 * Presenter contract for AddressView; it adds no methods to the generic Presenter.
 */
package app.mine.view;

import app.base.Presenter;

public interface AddressPresenter extends Presenter<AddressView> {
}
