package app.publish.contract;

import app.base.Presenter;

/**
 * Binds RepairListPresenter to RepairView; the screens call the presenter class directly.
 */
public interface RepairPresenter extends Presenter<RepairView> {

}
