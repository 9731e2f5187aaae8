/*
 * List presenter contract bound to PartInListView, with no methods of its own.
 */
package app.client.core.module.interaction.contract;

import app.base.ListPresenter;

public interface PartInListPresenter extends ListPresenter<PartInListView> {
}
