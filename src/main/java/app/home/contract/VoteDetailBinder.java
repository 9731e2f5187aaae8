/*
 * Presenter contract bound to VoteDetailView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface VoteDetailBinder extends Presenter<VoteDetailView> {
}
