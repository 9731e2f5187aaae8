package app.mvp;

import com.sk.pritavex.module.communityUser.model.MyMission;

import java.util.List;

import app.base.ListStateView;

/**
 * Extends ListStateView; delivers a list of MyMission.ListBean entries.
 */
public interface MyMissionsView extends ListStateView {
    void getMyMissions(List<MyMission.ListBean> data);
}
