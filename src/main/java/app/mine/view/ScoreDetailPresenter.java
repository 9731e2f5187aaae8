/*
 * Presenter contract for ScoreDetailView, based on ListPresenter, with no methods of its own.
 */
package app.mine.view;

import app.base.ListPresenter;

public interface ScoreDetailPresenter extends ListPresenter<ScoreDetailView> {
}
