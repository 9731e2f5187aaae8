/*
 * Presenter contract for the discover screen, typed to DiscoverView and adding no methods.
 */
package app.discover.contract;

import app.base.Presenter;

public interface DiscoverPresenterContract extends Presenter<DiscoverView> {

}
