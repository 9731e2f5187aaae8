package app.mvp;

import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;

import java.util.List;

import app.base.ListView2;

/**
 * Same as FriendsView except that it has no onResult callback.
 */
public interface FriendsListView extends ListView2 {
    void getNewFriends(List<CommunityQyListBean.ListBean> data);

}
