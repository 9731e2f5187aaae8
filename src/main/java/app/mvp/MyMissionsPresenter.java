/*
 * Presenter contract typed to MyMissionsView, adding nothing beyond the base ListPresenter.
 */
package app.mvp;

import app.base.ListPresenter;

public interface MyMissionsPresenter extends ListPresenter<MyMissionsView> {

}
