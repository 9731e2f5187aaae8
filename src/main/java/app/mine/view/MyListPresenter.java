/*
 * Presenter contract for MyListView, based on ListPresenter, with no methods of its own.
 */
package app.mine.view;

import app.base.ListPresenter;

public interface MyListPresenter extends ListPresenter<MyListView> {
}
