package app.publish.contract;

import app.base.Presenter;

/**
 * Binds FacePresenter to MenJinFangKeView; the screens call the presenter class directly.
 */
public interface MenJinFangKePresenter extends Presenter<MenJinFangKeView> {

}
