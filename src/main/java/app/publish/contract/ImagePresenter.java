package app.publish.contract;

import app.base.Presenter;

/**
 * Binds PublishPresenter to ImageView2; the screens call the presenter class directly.
 */
public interface ImagePresenter extends Presenter<ImageView2> {

}
