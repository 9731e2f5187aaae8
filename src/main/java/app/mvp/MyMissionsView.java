package app.mvp;

import com.sk.pritavex.module.communityUser.model.MyMission;

import java.util.List;

import app.base.ListView2;

/**
 * Extends ListView2; delivers a list of MyMission.ListBean entries.
 */
public interface MyMissionsView extends ListView2 {
    void getMyMissions(List<MyMission.ListBean> data);
}
