/*
 * View contract for a community home that receives the user's community list, a QrId, a
 * setMainSuccess position, a home page user id and error messages.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.home.model.UserCommunity;
import com.sk.pritavex.module.mine.model.QrId;

import java.util.List;

public interface CommunityHomeView extends StateView {

    void showErrorDialog(String msg);

    void setQrCodeResult(QrId userId);

    void setMainSuccess(int position);

    void showHomePage(int userId);

    void showUserCommunityList(List<UserCommunity> userCommunities);
}
