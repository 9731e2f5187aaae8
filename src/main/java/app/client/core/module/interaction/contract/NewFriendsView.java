/*
 * List-state view that receives a NewFriends list and an integer result type.
 */
package app.client.core.module.interaction.contract;

import app.base.ListStateView;
import com.sk.pritavex.module.interaction.model.NewFriends;

import java.util.List;

public interface NewFriendsView extends ListStateView {

    void getNewFriends(List<NewFriends> newFriends);

    void onResult(int type);
}
