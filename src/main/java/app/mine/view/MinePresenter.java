/*
 * Presenter contract for MineView, based on ListPresenter, with no methods of its own.
 */
package app.mine.view;

import app.base.ListPresenter;

public interface MinePresenter extends ListPresenter<MineView> {
}
