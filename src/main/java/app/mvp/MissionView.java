/*
 * View callbacks receiving a MissionDetail and an int-coded onResult signal.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.MissionDetail;

import app.base.StateView;

public interface MissionView extends StateView {
    void getMissionDetail(MissionDetail data);
    void onResult(int type);
}
