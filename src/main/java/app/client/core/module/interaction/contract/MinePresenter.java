/*
 * Presenter contract bound to MineView, with no methods of its own.
 */
package app.client.core.module.interaction.contract;

import app.base.Presenter;

public interface MinePresenter extends Presenter<MineView>{
}
