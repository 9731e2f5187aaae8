package app.discover.contract;

import app.base.Presenter;

/**
 * Binds the home presenter to HomeView and adds nothing beyond the base Presenter.
 */
public interface HomePresenterContract extends Presenter<HomeView> {

}
