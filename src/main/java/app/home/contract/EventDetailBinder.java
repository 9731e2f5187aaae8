/*
 * Presenter contract bound to EventDetailView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface EventDetailBinder extends Presenter<EventDetailView> {
}
