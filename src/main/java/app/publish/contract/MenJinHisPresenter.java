package app.publish.contract;

import app.base.ListPresenter;

/**
 * Paged history presenter for MenJinHisView (loadWithParams for the first page, loadPage after).
 */
public interface MenJinHisPresenter extends ListPresenter<MenJinHisView> {

}
