/*
 * View callbacks for QyFriends lists in two loads, delete results carrying a message and an int
 * position, and a refresh signal.
 */
package app.mvp;

import com.sk.pritavex.module.interaction.model.QyFriends;

import java.util.List;

import app.base.StateView;

public interface QyFriendsView extends StateView {
    void showData(List<QyFriends> data);
    void showMoreData(List<QyFriends> data);
    void deleteSuccess(String message, int position);
    void refresh();
}
