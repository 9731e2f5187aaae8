/*
 * Presenter contract bound to VotePlayerView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface VotePlayerBinder extends Presenter<VotePlayerView> {
}
