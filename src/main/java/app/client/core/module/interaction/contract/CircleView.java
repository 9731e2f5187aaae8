/*
 * StateView receiving QyFriends lists through getFriendsDataList, getQuanZiMemberList and
 * getQuanZiMemberListBitmap, along with an integer result type and a CreateQzInfo result.
 */
package app.client.core.module.interaction.contract;

import app.base.StateView;
import com.sk.pritavex.module.interaction.model.CreateQzInfo;
import com.sk.pritavex.module.interaction.model.QyFriends;

import java.util.List;

public interface CircleView extends StateView {
    void getFriendsDataList(List<QyFriends> qyFriends);

    void getQuanZiMemberList(List<QyFriends> qyFriends);

    void onDataResult(int type);

    void getQuanZiMemberListBitmap(List<QyFriends> memberList);

    void CreateQzResult(CreateQzInfo createQzInfo);
}
