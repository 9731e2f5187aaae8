/*
 * View callbacks receiving a ManagerCooperationListBean and a message from a save request.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ManagerCooperationListBean;

import app.base.StateView;

public interface CooperationView extends StateView {
    void showData(ManagerCooperationListBean bean);
    void saveSuccess(String message);
}
