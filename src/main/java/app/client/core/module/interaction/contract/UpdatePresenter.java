/*
 * Presenter contract for UpdateView, implemented by PartInPresenterImpl.
 */
package app.client.core.module.interaction.contract;

import app.base.Presenter;

public interface UpdatePresenter extends Presenter<UpdateView> {
}
