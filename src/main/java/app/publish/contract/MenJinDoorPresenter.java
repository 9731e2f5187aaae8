package app.publish.contract;

import app.base.Presenter;

/**
 * Binds MenJinDoorPresenterImpl to MenJinDoorView; PublishFragment calls the presenter class.
 */
public interface MenJinDoorPresenter extends Presenter<MenJinDoorView> {

}
