/*
 * Presenter contract typed to MyMissionView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface MyMissionPresenter extends Presenter<MyMissionView> {

}
