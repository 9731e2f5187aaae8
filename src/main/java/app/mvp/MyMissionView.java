/*
 * View callback receiving one MyMissionDetail, beyond the members StateView supplies.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.MyMissionDetail;

import app.base.StateView;

public interface MyMissionView extends StateView {
    void getMyMissionDetail(MyMissionDetail data);
}
