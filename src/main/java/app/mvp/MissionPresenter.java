/*
 * Presenter contract typed to MissionView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface MissionPresenter extends Presenter<MissionView> {

}
