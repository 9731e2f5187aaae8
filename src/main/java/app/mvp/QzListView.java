/*
 * View callbacks receiving a ManagerQZListBean and a no-argument refresh signal.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ManagerQZListBean;

import app.base.StateView;

public interface QzListView extends StateView {
    void showData(ManagerQZListBean bean);
    void refresh();
}
