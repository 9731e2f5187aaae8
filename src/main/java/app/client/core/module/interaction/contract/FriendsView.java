/*
 * List-state view fed by FriendListPresenterImpl's callbacks: it gets the accumulated
 * QyTheirFriend list after each page, and it gets NewFriends lists passed through unchanged.
 */
package app.client.core.module.interaction.contract;

import app.base.ListStateView;
import com.sk.pritavex.module.interaction.model.NewFriends;
import com.sk.pritavex.module.interaction.model.QyTheirFriend;

import java.util.List;

public interface FriendsView extends ListStateView {
    void getTheirFriendsDataList(List<QyTheirFriend> theirFriends);
    void getNewFriends(List<NewFriends> newFriends);

}
