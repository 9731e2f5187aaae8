/*
 * View callbacks receiving a ManagerQZDetailBean, head-image update and delete messages, plus its
 * own showLoading and dimissLoading pair.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ManagerQZDetailBean;

import app.base.StateView;

public interface QzDetailView extends StateView {
    void showDetail(ManagerQZDetailBean bean);
    void updateHeadImageSuccess(String message);
    void deleteSuccess(String message);
    void showLoading();
    void dimissLoading();
}
