/*
 * View that exposes start time, end time and an int status as getters and receives InvitationBean
 * results.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.InvitationBean;

import app.base.StateView;

public interface InvitationView extends StateView {
    String getStartTime();
    String getEndTime();
    int getStatus();
    void showContent(InvitationBean bean);
    void showMoreContent(InvitationBean bean);
}
