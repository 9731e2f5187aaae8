package app.mvp;

import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;

import java.util.List;

import app.base.ListView2;

/**
 * Extends ListView2; onResult reports an int type code.
 */
public interface FriendsView extends ListView2 {
    void getNewFriends(List<CommunityQyListBean.ListBean> data);
    void onResult(int type);
}
