/*
 * Presenter contract typed to VoteListView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface VoteListPresenter extends Presenter<VoteListView> {


}
