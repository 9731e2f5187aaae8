/*
 * Presenter contract typed to InvitationView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface InvitationPresenter extends Presenter<InvitationView> {


}
