package app.manager.view;

import com.sk.pritavex.module.agentUser.model.CommunityListBean;

import java.util.List;

import app.base.StateView;

/**
 * The agent's community list: showData gets the first page, showMoreData each page after it.
 */
public interface AgentCommunityListView extends StateView {
    void showData(List<CommunityListBean.ListBean> data);

    void showMoreData(List<CommunityListBean.ListBean> data);
}
