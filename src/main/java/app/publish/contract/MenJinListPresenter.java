package app.publish.contract;

import app.base.Presenter;

/**
 * Binds MenJinRepairPresenter to MenJinListView; the screens call the presenter class directly.
 */
public interface MenJinListPresenter extends Presenter<MenJinListView> {

}
