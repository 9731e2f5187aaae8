/*
 * Presenter contract typed to VotePlayerView, adding nothing beyond the base ListPresenter.
 */
package app.mvp;

import app.base.ListPresenter;

public interface VotePlayerPresenter extends ListPresenter<VotePlayerView> {

}
