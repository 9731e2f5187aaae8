/*
 * Presenter contract whose view type is SearchResultView, adding no methods of its own.
 */
package app.home.contract;

import app.base.Presenter;

public interface SearchBinder extends Presenter<SearchResultView> {
}
