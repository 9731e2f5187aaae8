/*
 * Presenter contract typed to EventDetailView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface EventDetailPresenter extends Presenter<EventDetailView> {


}
