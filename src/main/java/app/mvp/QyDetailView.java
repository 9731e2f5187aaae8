/*
 * View callbacks receiving a CommunityQyDetailBean and reporting a delete result as a message.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.CommunityQyDetailBean;

import app.base.StateView;

public interface QyDetailView extends StateView {
    void showContent(CommunityQyDetailBean bean);
    void deleteSuccess(String message);
}
