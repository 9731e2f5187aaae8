package app.manager.view;

import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;

import java.util.List;

import app.base.ListStateView;

/**
 * The agent's user list; getAllUser receives every row loaded so far, not only the last page.
 */
public interface AgentCommunityQyView extends ListStateView {
    void getAllUser(List<CommunityQyListBean.ListBean> list);
}
