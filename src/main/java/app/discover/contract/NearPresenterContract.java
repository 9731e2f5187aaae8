package app.discover.contract;

import app.base.Presenter;

/**
 * Binds the near presenter to NearView and adds nothing beyond the base Presenter.
 */
public interface NearPresenterContract extends Presenter<NearView> {

}
