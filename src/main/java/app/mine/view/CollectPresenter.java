/*
 * Presenter contract for CollectView, based on ListPresenter, with no methods of its own.
 */
package app.mine.view;

import app.base.ListPresenter;

public interface CollectPresenter extends ListPresenter<CollectView> {
}
