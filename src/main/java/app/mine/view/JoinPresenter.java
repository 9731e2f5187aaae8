/*
 * Presenter contract for JoinView, based on ListPresenter, with no methods of its own.
 */
package app.mine.view;

import app.base.ListPresenter;

public interface JoinPresenter extends ListPresenter<JoinView> {
}
