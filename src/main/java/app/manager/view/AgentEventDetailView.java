package app.manager.view;

import com.sk.pritavex.module.home.model.EventDetailBeen;

import app.base.StateView;

/**
 * Shows one event, welfare or service as the agent sees it.
 */
public interface AgentEventDetailView extends StateView {
    void showContent(EventDetailBeen eventDetailBeen);
}
