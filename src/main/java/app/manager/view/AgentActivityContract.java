package app.manager.view;

import app.base.Presenter;

/**
 * Pages the agent's events: the add methods load the first page, the update methods the next one.
 * The brief forms leave out the category and activity type.
 */
public interface AgentActivityContract extends Presenter<AgentActivityView> {
    void addActivity(String title, int status, int cateId, int activityType, String startTime, String endTime);

    void addActivityBrief(String title, int status, String startTime, String endTime);

    void updateActivityBrief(String title, int status, String startTime, String endTime);

    void updateActivity(String title, int status, int cateId, int activityType, String startTime, String endTime);
}
