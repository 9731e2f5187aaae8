package app.publish.contract;

import app.base.Presenter;

/**
 * Binds PublishPresenter to PublishImageView; the screens call the presenter class directly.
 */
public interface ImagePresenter extends Presenter<PublishImageView> {

}
