package app.manager.view;

import com.sk.pritavex.module.agentUser.model.AgentIndexData;

import java.util.List;

import app.base.StateView;

/**
 * The agent dashboard: index figures, the community and user tables, and a result code.
 */
public interface AgentManagerView extends StateView {
    void showContent(AgentIndexData data);

    void onResult(int type);

    void showCommunityTable(List<AgentIndexData.CommunityTableBean> data);

    void showUserTable(List<AgentIndexData.UserTableBean> data);
}
