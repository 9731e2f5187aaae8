/*
 * Presenter contract typed to QyFriendsView, adding nothing beyond the base Presenter.
 */
package app.mvp;

import app.base.Presenter;

public interface QyFriendsPresenter extends Presenter<QyFriendsView> {


}
