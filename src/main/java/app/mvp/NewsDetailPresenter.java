/*
 * Presenter contract typed to NewsDetailView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface NewsDetailPresenter extends Presenter<NewsDetailView> {


}
