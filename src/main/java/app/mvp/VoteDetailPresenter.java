/*
 * Presenter contract typed to VoteDetailView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface VoteDetailPresenter extends Presenter<VoteDetailView> {

}
