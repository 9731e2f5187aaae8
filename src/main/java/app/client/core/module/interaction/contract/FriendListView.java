/*
 * List-state view receiving one QyFriendAndQuanZi object, an error message to show in a dialog,
 * and an integer result type.
 */
package app.client.core.module.interaction.contract;

import app.base.ListStateView;
import com.sk.pritavex.module.interaction.model.QyFriendAndQuanZi;

public interface FriendListView extends ListStateView{
    void getFriendsDataList(QyFriendAndQuanZi friendsList);
    void showErrorDialog(String msg);
    void onResult(int type);


}
