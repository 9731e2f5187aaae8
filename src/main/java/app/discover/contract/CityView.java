/*
 * View contract for the city screen; it adds nothing beyond StateView.
 */
package app.discover.contract;

import app.base.StateView;

public interface CityView extends StateView {
}
