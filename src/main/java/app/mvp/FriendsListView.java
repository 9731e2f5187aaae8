/*
 * List-state view receiving CommunityQyListBean.ListBean entries through getNewFriends.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;

import java.util.List;

import app.base.ListStateView;

public interface FriendsListView extends ListStateView {
    void getNewFriends(List<CommunityQyListBean.ListBean> data);

}
