/*
 * Presenter contract for InviteView; it adds no methods to the generic Presenter.
 */
package app.mine.view;

import app.base.Presenter;

public interface InvitePresenter extends Presenter<InviteView> {
}
