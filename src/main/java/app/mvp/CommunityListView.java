/*
 * View callbacks receiving a list of ManagerCommunityListBean entries and a message from a create
 * request.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ManagerCommunityListBean;

import java.util.List;

import app.base.StateView;

public interface CommunityListView extends StateView {
    void getCommunityDataList(List<ManagerCommunityListBean> list);
    void createSuccesss(String message);


}
