/*
 * Presenter contract for the city screen, bound to CityView with no methods of its own.
 */
package app.discover.contract;

import app.base.Presenter;

public interface CityPresenterContract extends Presenter<CityView> {

}
