/*
 * View callback receiving one ManagerNoticeListBean beyond StateView's members.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ManagerNoticeListBean;

import app.base.StateView;

public interface NoticeListView extends StateView {
    void showContent(ManagerNoticeListBean bean);
}
