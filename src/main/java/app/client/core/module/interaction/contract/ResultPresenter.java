/*
 * Presenter contract bound to ResultView, with no methods of its own.
 */
package app.client.core.module.interaction.contract;

import app.base.Presenter;

public interface ResultPresenter extends Presenter<ResultView> {

}
