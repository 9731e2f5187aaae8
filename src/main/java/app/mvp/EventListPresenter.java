/*
 * Presenter contract typed to EventListView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface EventListPresenter extends Presenter<EventListView> {


}
