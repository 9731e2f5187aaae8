package app.manager.view;

import app.base.Presenter;

/**
 * Loads the agent's news list for a NewsView.
 */
public interface NewsContract extends Presenter<NewsView> {
    void loadNews(int status, String startTime, String endTime);
}
