/*
 * Presenter contract typed to NewsListView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface NewsListPresenter extends Presenter<NewsListView> {


}
