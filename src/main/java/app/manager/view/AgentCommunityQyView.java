package app.manager.view;

import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;

import java.util.List;

import app.base.ListView2;

/**
 * The agent's user list; getAllUser receives every row loaded so far, not only the last page.
 */
public interface AgentCommunityQyView extends ListView2 {
    void getAllUser(List<CommunityQyListBean.ListBean> list);
}
