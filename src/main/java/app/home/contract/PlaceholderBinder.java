/*
 * List presenter contract for PlaceholderView, built on ListPresenter rather than Presenter.
 */
package app.home.contract;

import app.base.ListPresenter;

public interface PlaceholderBinder extends ListPresenter<PlaceholderView> {
}
