package app.mvp;

import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;

import java.util.List;

import app.base.ListStateView;

/**
 * Extends ListStateView; onResult reports an int type code.
 */
public interface FriendsView extends ListStateView {
    void getNewFriends(List<CommunityQyListBean.ListBean> data);
    void onResult(int type);
}
