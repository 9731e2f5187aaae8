package ui.community.contract;

import app.base.Presenter;

/**
 *  社群列表接口
 */

public interface CommunityListViewProvider extends Presenter<CommunityListView> {

}
