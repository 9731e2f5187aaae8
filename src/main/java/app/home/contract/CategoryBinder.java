/*
 * Presenter contract bound to CategoryView, adding no methods to Presenter.
 */
package app.home.contract;

import app.base.Presenter;

public interface CategoryBinder extends Presenter<CategoryView> {
}
