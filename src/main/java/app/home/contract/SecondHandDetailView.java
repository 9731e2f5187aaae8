/*
 * View contract for a second-hand item detail. It receives the header data, first and further
 * comment pages, a posted comment, a position result, and add-friend, collect and cancel-collect
 * tips.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.home.model.Comment;
import com.sk.pritavex.module.home.model.SecondHandCommit;
import com.sk.pritavex.module.home.model.SecondHandDetailBeen;

public interface SecondHandDetailView extends StateView {

    void initHeadView(SecondHandDetailBeen data);

    void showComments(Comment data);

    void showMoreComments(Comment data);

    void commentSuccess(SecondHandCommit data);

    void onResult(int position);

    void addFriendSuccess(String data);

    void collectSecondSuccess(String data);

    void cancleCollectSuccess(String data);
}
