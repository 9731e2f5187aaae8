/*
 * Presenter contract for SignInView; it adds no methods to the generic Presenter.
 */
package app.mine.view;

import app.base.Presenter;

public interface SignInPresenter extends Presenter<SignInView> {
}
