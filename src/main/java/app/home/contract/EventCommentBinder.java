/*
 * Presenter contract bound to EventCommentView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface EventCommentBinder extends Presenter<EventCommentView> {
}
